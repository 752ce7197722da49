/*
 * Checked exception carrying an optional message; adds no fields.
 */
package com.ralrario.common.fileserver.common;

public class MyException extends Exception {

    public MyException() {
        super();
    }

    public MyException(String s) {
        super(s);
    }
}
