/*
 * Configures log4j from properties so that the root logger at DEBUG writes through the appender
 * into a temporary file with threshold WARN. It then logs one line at each of four levels and
 * checks that the file holds only the WARN line.
 */
package com.ralrario.common.log4j;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Properties;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GradeLogDailyRollingFileAppenderTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void writesOnlyTheThresholdLevel() throws Exception {
		File file = new File(folder.getRoot(), "warn.log");
		Properties config = new Properties();
		// The root level is DEBUG, so all four messages reach the appender and only its threshold
		// decides what is written.
		config.setProperty("log4j.rootLogger", "DEBUG, WARN_FILE");
		config.setProperty("log4j.appender.WARN_FILE", GradeLogDailyRollingFileAppender.class.getName());
		config.setProperty("log4j.appender.WARN_FILE.File", file.getPath());
		config.setProperty("log4j.appender.WARN_FILE.Threshold", "WARN");
		config.setProperty("log4j.appender.WARN_FILE.layout", "org.apache.log4j.PatternLayout");
		// The pattern %p %m%n gives the level and message alone, so the expected line can be
		// compared as exact text without timestamps.
		config.setProperty("log4j.appender.WARN_FILE.layout.ConversionPattern", "%p %m%n");
		PropertyConfigurator.configure(config);

		Logger logger = Logger.getLogger(GradeLogDailyRollingFileAppenderTest.class);
		logger.debug("debug line");
		logger.info("info line");
		logger.warn("warn line");
		logger.error("error line");
		// Shutting log4j down closes the appenders, so the file is complete before it is read.
		LogManager.shutdown();

		// A stock log4j threshold would also let ERROR through; expecting only the WARN line
		// checks that this appender keeps just the exact threshold level.
		assertEquals(Collections.singletonList("WARN warn line"), Files.readAllLines(file.toPath()));
	}
}
