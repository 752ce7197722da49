/*
 * Uses a loopback ServerSocket in place of a tracker. It checks that TrackerServer connects on
 * getSocket, and that close sends a bare QUIT header and closes the socket. It also checks that
 * the next getSocket opens a new connection.
 */
package com.ralrario.common.fileserver.fastdfs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class TrackerServerTest {

	@Test
	public void connectsOnDemandAndQuitsOnClose() throws Exception {
		// Port 0 lets the system pick a free port, and the 5-second accept timeout stops a missing
		// connection from hanging the test.
		try (ServerSocket tracker = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
			tracker.setSoTimeout(5000);
			TrackerServer server = new TrackerServer(null,
					new InetSocketAddress(InetAddress.getLoopbackAddress(), tracker.getLocalPort()));

			Socket first = server.getSocket();
			assertTrue(first.isConnected());
			try (Socket session = tracker.accept()) {
				server.close();
				assertTrue(first.isClosed());

				DataInputStream in = new DataInputStream(session.getInputStream());
				byte[] header = new byte[10];
				in.readFully(header);
				// Ten header bytes: eight zero length bytes for an empty body, the QUIT command 82
				// at index 8, and a zero status.
				assertArrayEquals(new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 82, 0 }, header);
				// read returns -1 only after the client side has closed, so this shows both that
				// no body followed the header and that the socket was really closed.
				assertEquals("nothing after the QUIT header", -1, in.read());
			}

			Socket second = server.getSocket();
			assertNotSame(first, second);
			try (Socket session = tracker.accept()) {
				assertTrue(second.isConnected() && !second.isClosed());
			}
			server.close();
		}
	}
}
