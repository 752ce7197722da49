/*
 * Keeps one Spring application context for the process. loadApplicationContext builds it from a
 * classpath XML file on the first call. getApplicationContext returns that context, or the web
 * application's current context when nothing has been loaded.
 */
package com.ralrario.common;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.AbstractApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.web.context.ContextLoader;

public abstract class SpringApplicationContextSupport {

    private static final Logger logger = LoggerFactory.getLogger(SpringApplicationContextSupport.class);

    private static AbstractApplicationContext applicationContext;

    /**
     * 加载spring配置文件
     * AbstractApplicationContext：注册虚拟机关闭时关闭容器的回调，以执行系统资源的释放
     * */
    public static final AbstractApplicationContext loadApplicationContext(String contextConfigPath) {
        // Locking on the static logger makes the null check and the creation one step, so
        // concurrent first calls build only one context; later calls ignore contextConfigPath and
        // return the first context.
        synchronized (logger) {
            if (applicationContext == null) {
                logger.info("Initializing Spring context...");
                applicationContext = new ClassPathXmlApplicationContext(contextConfigPath);
                logger.info("Spring context initialized!");
                applicationContext.registerShutdownHook();
            }
        }
        return applicationContext;
    }

    public static final ApplicationContext getApplicationContext() {
        if(applicationContext == null){
            return ContextLoader.getCurrentWebApplicationContext();
        }
        return applicationContext;
    }
}
