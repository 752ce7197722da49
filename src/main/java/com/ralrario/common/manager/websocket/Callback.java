/*
 * Generic callback; WsInvoker passes it received messages or exceptions.
 */
package com.ralrario.common.manager.websocket;

public interface Callback {
    Object run(Object content);
}
