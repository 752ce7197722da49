/*
 * Receives the total size plus each data chunk and its valid length.
 */
package com.ralrario.common.fileserver.fastdfs;

public interface DownloadCallback
{
	public int recv(long file_size, byte[] data, int bytes);
}
