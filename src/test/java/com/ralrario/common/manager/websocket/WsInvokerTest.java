/*
 * Runs a local WebSocket server that counts connections and answers each text message with
 * "answer:" plus the message. It then checks WsInvoker.invoke from outside. Answers must reach the
 * success callback, and a second call to the same URL must reuse the open client. A refused
 * connection must end in the error callback, and a malformed URL must call neither callback.
 */
package com.ralrario.common.manager.websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class WsInvokerTest {

    /**
     * Incremented in onOpen, so it counts accepted handshakes; the reuse test expects exactly one
     * after two calls.
     */
    private final AtomicInteger connections = new AtomicInteger();
    /**
     * Released in onStart, once the server is listening on the port it bound for address port 0.
     */
    private final CountDownLatch started = new CountDownLatch(1);
    private WebSocketServer server;

    @Before
    public void startServer() throws Exception {
        server = new WebSocketServer(new InetSocketAddress("localhost", 0)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                connections.incrementAndGet();
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
                conn.send("answer:" + message);
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
            }

            @Override
            public void onStart() {
                started.countDown();
            }
        };
        server.start();
        // Waiting for onStart keeps the tests from connecting before the server accepts and from
        // reading the port before it is bound.
        assertTrue(started.await(10, TimeUnit.SECONDS));
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    @Test
    public void answersReachOnSuccessThroughOneClientPerUrl() throws Exception {
        String url = "ws://localhost:" + server.getPort();
        BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
        BlockingQueue<Object> errors = new LinkedBlockingQueue<>();

        // add returns a boolean, so answers::add and errors::add fit callbacks that return a
        // value, just like content -> null.
        WsInvoker.invoke("first", url, answers::add, errors::add);
        assertEquals("answer:first", answers.poll(10, TimeUnit.SECONDS));

        // The open client is reused, and it keeps the callbacks of the call that created it.
        WsInvoker.invoke("second", url, content -> null, content -> null);
        assertEquals("answer:second", answers.poll(10, TimeUnit.SECONDS));
        // Two calls but one connection: the client for this URL was opened once and then reused.
        assertEquals(1, connections.get());
        // Neither call reported an error, so the reuse did not pass through a failed attempt.
        assertTrue(errors.isEmpty());
    }

    /**
     * The 10-second limit fails the test rather than hanging it if invoke waits forever on a
     * connection that never opens.
     */
    @Test(timeout = 10000)
    public void refusedConnectionEndsTheCallWithAnError() throws Exception {
        String url = "ws://localhost:" + server.getPort();
        // After stop nothing listens on that port any more, so the connection attempt is refused.
        server.stop();
        BlockingQueue<Object> errors = new LinkedBlockingQueue<>();

        WsInvoker.invoke("hello", url, content -> null, errors::add);
        // errors is checked at once, without polling, so invoke must already have called the error
        // callback before it returned.
        assertFalse(errors.isEmpty());
    }

    @Test
    public void urlWithSyntaxErrorCallsNoCallback() {
        BlockingQueue<Object> called = new LinkedBlockingQueue<>();
        // The space in the host makes the URI invalid, so invoke gives up before any connection
        // exists; only the absence of callback calls is asserted.
        WsInvoker.invoke("hello", "ws://local host:1/", called::add, called::add);
        assertTrue(called.isEmpty());
    }
}
