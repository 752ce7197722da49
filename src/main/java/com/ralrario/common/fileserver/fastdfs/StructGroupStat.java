/*
 * Decodes one group's statistics record from a fixed-layout byte buffer. A static table of
 * FieldInfo entries records each field's name, byte offset and width. setFields reads every field
 * through the inherited string, long and int decoders into the matching member, and the getters
 * expose the values. getFieldsTotalSize reports the record length, which is computed when the
 * table is built.
 */
package com.ralrario.common.fileserver.fastdfs;

public class StructGroupStat extends StructBase
{
	/**
	 * Positions in fieldsArray, numbered in the same order as the fields appear in a record.
	 */
	protected static final int FIELD_INDEX_GROUP_NAME = 0;
	protected static final int FIELD_INDEX_TOTAL_MB = 1;
	protected static final int FIELD_INDEX_FREE_MB = 2;
	protected static final int FIELD_INDEX_TRUNK_FREE_MB = 3;
	protected static final int FIELD_INDEX_STORAGE_COUNT = 4;
	protected static final int FIELD_INDEX_STORAGE_PORT = 5;
	protected static final int FIELD_INDEX_STORAGE_HTTP_PORT = 6;
	protected static final int FIELD_INDEX_ACTIVE_COUNT = 7;
	protected static final int FIELD_INDEX_CURRENT_WRITE_SERVER = 8;
	protected static final int FIELD_INDEX_STORE_PATH_COUNT = 9;
	protected static final int FIELD_INDEX_SUBDIR_COUNT_PER_PATH = 10;
	protected static final int FIELD_INDEX_CURRENT_TRUNK_FILE_ID = 11;
	
    /**
     * Record length in bytes, set at class initialization from the running offset.
     */
    protected static int fieldsTotalSize;
    /**
     * One FieldInfo per index constant, filled once by the static block below and shared by all
     * instances.
     */
    protected static FieldInfo[] fieldsArray = new FieldInfo[12];
   
    static
    {
    	// Offsets accumulate: groupName takes bytes 0 to 16, totalMB starts at 17, freeMB at 25,
    	// and each later field 8 bytes further on, so currentTrunkFileId starts at 97.
    	int offset = 0;
        // groupName gets 17 bytes and is decoded as a string; all eleven later fields are 8-byte
        // numbers.
        fieldsArray[FIELD_INDEX_GROUP_NAME] = new FieldInfo(
        		"groupName", offset, 17);
        offset += 17;
        
    	fieldsArray[FIELD_INDEX_TOTAL_MB] = new FieldInfo(
        		"totalMB", offset, 8);
        offset += 8;
        
		fieldsArray[FIELD_INDEX_FREE_MB] = new FieldInfo(
		        "freeMB", offset, 8);
		offset += 8;
		
		fieldsArray[FIELD_INDEX_TRUNK_FREE_MB] = new FieldInfo(
		        "trunkFreeMB", offset, 8);
		offset += 8;
		
		fieldsArray[FIELD_INDEX_STORAGE_COUNT] = new FieldInfo(
		        "storageCount", offset, 8);
		offset += 8;
		
		fieldsArray[FIELD_INDEX_STORAGE_PORT] = new FieldInfo(
		        "storagePort", offset, 8);
		offset += 8;
		
		fieldsArray[FIELD_INDEX_STORAGE_HTTP_PORT] = new FieldInfo(
		        "storageHttpPort", offset, 8);
		offset += 8;
		
		fieldsArray[FIELD_INDEX_ACTIVE_COUNT] = new FieldInfo(
		        "activeCount", offset, 8);
		offset += 8;
		
		fieldsArray[FIELD_INDEX_CURRENT_WRITE_SERVER] = new FieldInfo(
		        "currentWriteServer", offset, 8);
		offset += 8;
		
		fieldsArray[FIELD_INDEX_STORE_PATH_COUNT] = new FieldInfo(
		        "storePathCount", offset, 8);
		offset += 8;
		
		fieldsArray[FIELD_INDEX_SUBDIR_COUNT_PER_PATH] = new FieldInfo(
		        "subdirCountPerPath", offset, 8);
		offset += 8;
		
		fieldsArray[FIELD_INDEX_CURRENT_TRUNK_FILE_ID] = new FieldInfo(
		        "currentTrunkFileId", offset, 8);
		offset += 8;
        
        // 17 + 11 × 8 = 105 bytes per record.
        fieldsTotalSize = offset;
    }
    
	public static int getFieldsTotalSize() {
		return fieldsTotalSize;
	}
	
	protected String groupName;
	protected long totalMB;
	protected long freeMB;
	protected long trunkFreeMB;
	/**
	 * Counts, ports and ids come from 8-byte slots but are kept as int through intValue.
	 */
	protected int storageCount;
	protected int storagePort;
	protected int storageHttpPort;
	protected int activeCount;
	protected int currentWriteServer;
	protected int storePathCount;
	protected int subdirCountPerPath;
	protected int currentTrunkFileId;
	
	public String getGroupName() {
		return groupName;
	}

	public long getTotalMB() {
		return totalMB;
	}

	public long getFreeMB() {
		return freeMB;
	}

	public long getTrunkFreeMB() {
		return trunkFreeMB;
	}

	public int getStorageCount() {
		return storageCount;
	}

	
	public int getActiveCount() {
		return activeCount;
	}

	public int getStoragePort() {
		return storagePort;
	}

	public int getStorageHttpPort() {
		return storageHttpPort;
	}

	public int getCurrentWriteServer() {
		return currentWriteServer;
	}

	public int getStorePathCount() {
		return storePathCount;
	}

	public int getSubdirCountPerPath() {
		return subdirCountPerPath;
	}

	public int getCurrentTrunkFileId() {
		return currentTrunkFileId;
	}

	/**
     * set fields from byte array
     *
     * @param bs:   byte array
     * @param bsOffset: offset of byte array
     */
	@Override
	public void setFields(byte[] bs, int bsOffset)
	{			
		// Every field is read relative to bsOffset, so bs needs at least getFieldsTotalSize()
		// bytes from that point; for the second of several packed records, pass bsOffset 105.
		this.groupName = this.stringValue(bs, bsOffset, fieldsArray[FIELD_INDEX_GROUP_NAME]);
		this.totalMB = this.longValue(bs, bsOffset, fieldsArray[FIELD_INDEX_TOTAL_MB]);
		this.freeMB = this.longValue(bs, bsOffset, fieldsArray[FIELD_INDEX_FREE_MB]);
		this.trunkFreeMB = this.longValue(bs, bsOffset, fieldsArray[FIELD_INDEX_TRUNK_FREE_MB]);
		this.storageCount = this.intValue(bs, bsOffset, fieldsArray[FIELD_INDEX_STORAGE_COUNT]);
		this.storagePort = this.intValue(bs, bsOffset, fieldsArray[FIELD_INDEX_STORAGE_PORT]);
		this.storageHttpPort = this.intValue(bs, bsOffset, fieldsArray[FIELD_INDEX_STORAGE_HTTP_PORT]);
		this.activeCount = this.intValue(bs, bsOffset, fieldsArray[FIELD_INDEX_ACTIVE_COUNT]);
		this.currentWriteServer = this.intValue(bs, bsOffset, fieldsArray[FIELD_INDEX_CURRENT_WRITE_SERVER]);
		this.storePathCount = this.intValue(bs, bsOffset, fieldsArray[FIELD_INDEX_STORE_PATH_COUNT]);
		this.subdirCountPerPath = this.intValue(bs, bsOffset, fieldsArray[FIELD_INDEX_SUBDIR_COUNT_PER_PATH]);
		// The assignments are independent of each other, so their order does not matter; only the
		// offsets in the table do.
		this.currentTrunkFileId = this.intValue(bs, bsOffset, fieldsArray[FIELD_INDEX_CURRENT_TRUNK_FILE_ID]);
	}
}
