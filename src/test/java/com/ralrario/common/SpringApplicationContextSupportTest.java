/*
 * Checks that loading a context by file name yields its beans. It also checks that a second load
 * with the same name returns the same context object, and that the static getter hands out that
 * one instance.
 */
package com.ralrario.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.springframework.context.support.AbstractApplicationContext;

public class SpringApplicationContextSupportTest {

    @Test
    public void loadsTheContextOnceAndHandsItOut() {
        AbstractApplicationContext context = SpringApplicationContextSupport.loadApplicationContext("app-context.xml");
        assertEquals("hello", context.getBean("greeting"));
        // assertSame, not assertEquals: a second, freshly built context with the same beans would
        // fail here.
        assertSame(context, SpringApplicationContextSupport.loadApplicationContext("app-context.xml"));
        assertSame(context, SpringApplicationContextSupport.getApplicationContext());
    }
}
