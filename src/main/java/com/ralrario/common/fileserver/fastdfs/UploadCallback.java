/*
 * Writes content to a given stream and returns an int result.
 */
package com.ralrario.common.fileserver.fastdfs;

import java.io.IOException;
import java.io.OutputStream;

public interface UploadCallback
{
	public int send(OutputStream out) throws IOException;
}
