/*
 * Overrides the threshold test, so an appender set to WARN keeps only WARN events and drops ERROR
 * as well as lower levels.
 */
package com.ralrario.common.log4j;

import org.apache.log4j.DailyRollingFileAppender;
import org.apache.log4j.Priority;

/**
 * 自定义的Log4j日志服务：只输出与阈值等级相同的日志，便于不同等级的日志分开记录
 * */
public class GradeLogDailyRollingFileAppender extends DailyRollingFileAppender {

	@Override
	public boolean isAsSevereAsThreshold(Priority priority) {
		return this.getThreshold().equals(priority);
	}

}
