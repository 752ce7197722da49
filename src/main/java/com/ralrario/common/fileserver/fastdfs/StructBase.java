package com.ralrario.common.fileserver.fastdfs;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Base of the fixed-layout records that a FastDFS tracker sends: each field has a name, an offset
 * within the record and a size in bytes.
 */
public abstract class StructBase
{
	protected static class FieldInfo
	{
		protected String name;
		protected int offset;
		protected int size;

		public FieldInfo(String name, int offset, int size)
		{
			this.name = name;
			this.offset = offset;
			this.size = size;
		}
	}

	/**
	 * set fields from byte array
	 *
	 * @param bs:     byte array
	 * @param offset: offset of the record in the byte array
	 */
	public abstract void setFields(byte[] bs, int offset);

	/**
	 * Strings are fixed-width and padded with NUL bytes, which are not part of the value.
	 */
	protected String stringValue(byte[] bs, int offset, FieldInfo fieldInfo)
	{
		int start = offset + fieldInfo.offset;
		int len = 0;
		while (len < fieldInfo.size && bs[start + len] != 0) {
			len++;
		}
		return new String(bs, start, len, StandardCharsets.ISO_8859_1);
	}

	/**
	 * Numbers are 8 bytes, big-endian.
	 */
	protected long longValue(byte[] bs, int offset, FieldInfo fieldInfo)
	{
		return ByteBuffer.wrap(bs, offset + fieldInfo.offset, 8).getLong();
	}

	protected int intValue(byte[] bs, int offset, FieldInfo fieldInfo)
	{
		return (int) this.longValue(bs, offset, fieldInfo);
	}
}
