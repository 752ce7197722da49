/*
 * Sends a text message over a WebSocket, caching one client per URL in a shared map. invoke reuses
 * a cached client that is still open. Otherwise it builds a new client whose text and binary
 * messages go to onSuccess and whose errors go to onError, connects it, and polls until the
 * connection opens; then it sends the message and caches the client. If the connection fails to
 * open, the client is closed and nothing is sent or cached.
 */
package com.ralrario.common.manager.websocket;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ServerHandshake;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WsInvoker {
    private final static Logger logger = LoggerFactory.getLogger(WsInvoker.class);
    /**
     * Keyed by URL string; a closed client stays in the map until a later successful invoke for
     * that URL replaces it.
     */
    static Map<String, WebSocketClient> clients = new ConcurrentHashMap<>();

    public static void invoke(String contents, String url, Callback onSuccess, Callback onError) {
        WebSocketClient client = clients.get(url);
        if (client != null && client.isOpen()) {
            client.send(contents);
            return;
        }

        try {
            client = new WebSocketClient(new URI(url)) {

                @Override
                public void onOpen(ServerHandshake shake) {
                }

                @Override
                public void onMessage(String message) {
                    if (onSuccess != null)
                        onSuccess.run(message);
                }

                @Override
                public void onMessage(ByteBuffer message) {
                    try {
                        if (onSuccess != null) {
                            // Binary frames reach onSuccess as UTF-8 text, the same as text
                            // frames.
                            onSuccess.run(new String(message.array(), "utf-8"));
                        }
                    } catch (UnsupportedEncodingException e) {
                        logger.error("返回不支持的编码消息");
                        e.printStackTrace();
                    }
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                }

                @Override
                public void onError(Exception ex) {
                    if (onError != null)
                        onError.run(ex);
                }
            };
            // connect() returns at once and opens the connection on the client's own thread, hence
            // the polling loop below.
            client.connect();

            //这时判断client.getReadyState()，如果客户端没有成功连接上，上面的error函数就会被触发，因此，这里要超时判断，否则会一直阻塞
            Integer timeOut = 180000;
            Integer step = 10;
            Integer count = 0;
            // Polls every 10 ms. The 180000 ms limit is 18000 polls, or three minutes. A client that
            // closes before it opens ends the wait at once.
            while (!WebSocket.READYSTATE.OPEN.equals(client.getReadyState())) {
                try {
                    count += step;
                    //没得到OPEN消息 继续等待
                    Thread.sleep(step);
                    if (count >= timeOut || WebSocket.READYSTATE.CLOSED.equals(client.getReadyState())) {
                        if (onError != null)
                            onError.run(new Exception("WS服务器连接超时！或服务器已经关闭"));
                        break;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Restores the interrupt flag for the caller; the open check below then closes
                    // the client.
                    Thread.currentThread().interrupt();
                    break;
                }
            }

            // Covers timeout, early close and interruption alike.
            if (!client.isOpen()) {
                // close() leaves a client that never opened connecting; closeConnection ends its threads.
                client.closeConnection(CloseFrame.NEVER_CONNECTED, "WS服务器连接超时！或服务器已经关闭");
                return;
            }
            client.send(contents);
            // Cached only after a successful send, so later calls for this URL reuse the open
            // connection.
            clients.put(url, client);
        } catch (URISyntaxException e) {
            logger.error("请求url语法错误");
            e.printStackTrace();
        }
    }
}
