/*
 * Checks two things against a live web container. First, stopping it must have shut the scheduler
 * bean down by the time Spring publishes its close event. Second, SpringApplicationContextSupport
 * must hand out the web root context. Before starts a fresh server for each test and After stops
 * it.
 */
package com.ralrario.common.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.ralrario.common.SpringApplicationContextSupport;

import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.quartz.impl.StdScheduler;
import org.springframework.context.ApplicationListener;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.event.ContextClosedEvent;
import org.springframework.web.context.ContextLoaderListener;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * A web application in Jetty whose Spring root context holds a Quartz scheduler, with the listener
 * registered after Spring's.
 */
public class QuartzContextListenerTest {

	private Server server;
	private WebApplicationContext rootContext;

	@Before
	public void startContainer() throws Exception {
		// Port 0 lets Jetty bind any free port, so the test does not clash with a running service.
		server = new Server(0);
		ServletContextHandler handler = new ServletContextHandler();
		handler.setInitParameter(ContextLoaderListener.CONFIG_LOCATION_PARAM, "classpath:scheduler-context.xml");
		handler.addEventListener(new ContextLoaderListener());
		// The servlet container calls contextDestroyed in reverse order of registration, so
		// registering this listener second makes it run before Spring's, which is the order the
		// first test relies on.
		handler.addEventListener(new QuartzContextListener());
		server.setHandler(handler);
		server.start();
		// The root context exists only once start has run ContextLoaderListener; otherwise this
		// lookup returns null, which the next assertion catches.
		rootContext = WebApplicationContextUtils.getWebApplicationContext(handler.getServletContext());
		assertNotNull(rootContext);
	}

	@After
	public void stopContainer() throws Exception {
		// The first test already stops the server itself, so in that case this call finds it
		// stopped.
		server.stop();
	}

	@Test
	public void stoppingTheContainerShutsTheSchedulerDownBeforeSpringCloses() throws Exception {
		StdScheduler scheduler = rootContext.getBean("scheduler", StdScheduler.class);
		assertFalse(scheduler.isShutdown());
		// Spring's close shuts a SchedulerFactoryBean down too, so look at the scheduler just as
		// Spring starts closing, which is after the listener has run.
		AtomicReference<Boolean> shutdownWhenSpringCloses = new AtomicReference<>();
		((ConfigurableApplicationContext) rootContext).addApplicationListener(
				(ApplicationListener<ContextClosedEvent>) event -> shutdownWhenSpringCloses.set(scheduler.isShutdown()));

		server.stop();

		// The expected value is Boolean.TRUE rather than a primitive, so a null value, meaning the
		// close event never fired, fails as well.
		assertEquals(Boolean.TRUE, shutdownWhenSpringCloses.get());
	}

	@Test
	public void applicationContextFallsBackToTheWebRootContext() {
		// The lookup must find the root context that ContextLoaderListener stored in the servlet
		// context.
		assertSame(rootContext, SpringApplicationContextSupport.getApplicationContext());
	}
}
