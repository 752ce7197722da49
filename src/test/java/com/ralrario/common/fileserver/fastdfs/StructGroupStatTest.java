/*
 * Writes a group-stat record by hand inside a larger buffer and checks that setFields decodes
 * every field, starting from the given offset.
 */
package com.ralrario.common.fileserver.fastdfs;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class StructGroupStatTest {

	@Test
	public void setFieldsDecodesARecordAtAnOffset() {
		int offset = 7;
		// The record starts after 7 bytes and has 3 spare bytes after it, so any decoding that
		// ignores the offset reads the wrong bytes.
		ByteBuffer buf = ByteBuffer.allocate(offset + StructGroupStat.getFieldsTotalSize() + 3);
		buf.position(offset);
		// The name goes into a zero-filled 17-byte slot, so it is NUL-padded and the trailing
		// zeros must not appear in the decoded name.
		buf.put(ByteBuffer.allocate(17).put("group1".getBytes(StandardCharsets.ISO_8859_1)).array());
		buf.putLong(5_000_000_000L); // totalMB, beyond int
		// Ten more 8-byte big-endian values, 200 to 1100, one per remaining field in order, so a
		// field read from the wrong slot shows up as a different hundred.
		for (long value = 2; value <= 11; value++) {
			buf.putLong(value * 100);
		}

		StructGroupStat stat = new StructGroupStat();
		stat.setFields(buf.array(), offset);

		assertEquals("group1", stat.getGroupName());
		assertEquals(5_000_000_000L, stat.getTotalMB());
		assertEquals(200, stat.getFreeMB());
		assertEquals(300, stat.getTrunkFreeMB());
		assertEquals(400, stat.getStorageCount());
		assertEquals(500, stat.getStoragePort());
		assertEquals(600, stat.getStorageHttpPort());
		assertEquals(700, stat.getActiveCount());
		assertEquals(800, stat.getCurrentWriteServer());
		assertEquals(900, stat.getStorePathCount());
		assertEquals(1000, stat.getSubdirCountPerPath());
		assertEquals(1100, stat.getCurrentTrunkFileId());
	}
}
