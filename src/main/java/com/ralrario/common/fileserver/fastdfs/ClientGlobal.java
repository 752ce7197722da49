package com.ralrario.common.fileserver.fastdfs;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Connection settings of the FastDFS client.
 */
public class ClientGlobal
{
	/** connect timeout in milliseconds */
	private static final int CONNECT_TIMEOUT = 5 * 1000;
	/** read timeout in milliseconds */
	private static final int NETWORK_TIMEOUT = 30 * 1000;

	public static Socket getSocket(InetSocketAddress addr) throws IOException
	{
		Socket sock = new Socket();
		sock.setSoTimeout(NETWORK_TIMEOUT);
		sock.connect(addr, CONNECT_TIMEOUT);
		return sock;
	}
}
