package com.ralrario.common.fileserver.fastdfs;

import java.io.IOException;
import java.net.Socket;

/**
 * FastDFS protocol: every packet starts with a 10-byte header, an 8-byte big-endian body length,
 * the command and the status.
 */
public class ProtoCommon
{
	private static final byte CMD_QUIT = 82;
	private static final int HEADER_LENGTH = 10;

	/**
	 * Sends the QUIT header, with no body, then closes the socket.
	 */
	public static void closeSocket(Socket sock) throws IOException
	{
		byte[] header = new byte[HEADER_LENGTH];
		header[8] = CMD_QUIT;
		try {
			sock.getOutputStream().write(header);
		} finally {
			sock.close();
		}
	}
}
