/*
 * Holds a socket to a tracker address. getSocket opens the socket lazily. close clears the field,
 * so a later getSocket call reconnects.
 */
package com.ralrario.common.fileserver.fastdfs;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * tracker server info
 */
public class TrackerServer {
	protected Socket sock;
  	protected InetSocketAddress inetSockAddr;

  	public TrackerServer(Socket sock, InetSocketAddress inetSockAddr) {
    	this.sock = sock;
    	this.inetSockAddr = inetSockAddr;
  	}

  	public Socket getSocket() throws IOException {
  		if(sock==null){
  			sock = ClientGlobal.getSocket(inetSockAddr);
		}
    	return sock;
  	}

	public InetSocketAddress getInetSocketAddress() {
    	return this.inetSockAddr;
  	}

  	/**
  	 * Uses the field directly, so getSocket must have run first when the constructor received a
  	 * null socket.
  	 */
  	public OutputStream getOutputStream() throws IOException {
    	return this.sock.getOutputStream();
  	}

  	public InputStream getInputStream() throws IOException {
    	return this.sock.getInputStream();
  	}

  	public void close() throws IOException {
    	if (this.sock != null) {			
      		try {
        		ProtoCommon.closeSocket(this.sock);
       	 	} finally {
        		this.sock = null;
      		}
    	}
  	}
  	
  	/**
  	 * Closes any still-open socket when the object is collected.
  	 */
  	@Override
  	protected void finalize() throws Throwable {
      	close();
  	}
}
