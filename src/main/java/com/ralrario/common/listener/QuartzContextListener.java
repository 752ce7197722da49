/*
 * On web app shutdown, fetches the "scheduler" bean from the root Spring context, shuts that
 * Quartz scheduler down and waits a second; startup does nothing.
 */
package com.ralrario.common.listener;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.quartz.impl.StdScheduler;
import org.springframework.web.context.WebApplicationContext;

public class QuartzContextListener implements ServletContextListener {

	@Override
	public void contextDestroyed(ServletContextEvent sce) {
		WebApplicationContext webApplicationContext = (WebApplicationContext) sce.getServletContext().getAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE);
		StdScheduler scheduler = (StdScheduler) webApplicationContext.getBean("scheduler");
		if (scheduler != null)
			scheduler.shutdown();
		try {
			// shutdown() does not wait for running jobs, so this pause gives their threads time to
			// stop.
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void contextInitialized(ServletContextEvent sce) {
		// Nothing to do
	}

}
