/*
 * Loads config.properties, or config.test.properties when isOnline is false, from the classpath
 * into one shared static Properties and answers key lookups from it; initProperties must run
 * first, else getVal returns null.
 */
package com.velmenex.utils;

import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * 工具：读取配置文件
 *
 */
public class PropertiesReadUntils {
	private static final Logger logger = Logger.getLogger(PropertiesReadUntils.class);
	// 配置文件名称
	private static final String filename = "config.properties";
	private static final String testFilename = "config.test.properties";
	// 属性对象
	private static Properties prop = null;

	/**
	 * 初始化配置文件
	 */
	synchronized public static void initProperties(boolean isOnline) {
		try {
			// A failed load leaves prop empty rather than null, so getVal then logs a missing-key
			// error for every key.
			prop = new Properties();
			InputStream inputStream = PropertiesReadUntils.class.getClassLoader()
					.getResourceAsStream(isOnline?filename:testFilename);
			prop.load(inputStream);
			inputStream.close();
			logger.info("初始化config.properties配置文件成功 => " + prop.size());
		} catch (Exception e) {
			logger.error("读取config.properties失败:", e);
		}
	}

	/**
	 * 读取配置项
	 * 
	 * @param key
	 * @return
	 */
	public static String getVal(String key) {
		if (prop == null) {
			// 不支持初始化
			return null;
		}
		try {
			// A missing key is thrown and caught locally only to log it; callers get null either
			// way.
			if (prop.containsKey(key)) {
				return prop.getProperty(key);
			} else {
				throw new Exception("没有找到名称为:" + key + "的键");
			}
		} catch (Exception e) {
			logger.error("读取config.properties失败:", e);
			return null;
		}
	}
}
