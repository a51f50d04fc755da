/*
 * Parses compact yyyyMMddHHmmss text into a Date, logging the error and returning null when
 * parsing fails.
 */
package com.velmenex.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * 类名：TimeUtils
 * 功能：时间处理工具类
 */
public class TimeUtils {
	private static final Logger logger = Logger.getLogger(TimeUtils.class);
	// 紧凑时间格式
	public static final String COMPACT_FORMAT = "yyyyMMddHHmmss";

	// 将yyyyMMddHHmmss格式的字符串转为日期
	public static Date toDate(String time) {
		try {
			// A null time makes parse throw, and the catch turns that into a null result too.
			return new SimpleDateFormat(COMPACT_FORMAT).parse(time);
		} catch (Exception ex) {
			logger.error("转换日期失败", ex);
		}
		return null;
	}
}
