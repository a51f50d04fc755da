/*
 * Hashes a string with MD5 and passes the digest bytes to ObjectUtils.byteToHex for the text
 * result.
 */
package com.velmenex.utils;

import java.security.MessageDigest;

import org.apache.log4j.Logger;

/**
 * 类名：MD5
 * 功能：MD5摘要工具类
 */
public class MD5 {
	private static final Logger logger = Logger.getLogger(MD5.class);

	// MD5
	public static String encodeByMD5(String originString) {
		// Null or empty input is returned unchanged, not hashed.
		if (StringUtils.isEmpty(originString)) {
			return originString;
		}
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] results = md.digest(originString.getBytes());
			return ObjectUtils.byteToHex(results);
		} catch (Exception ex) {
			logger.error("转换MD5失败", ex);
		}
		// Reached only when hashing throws, after logging.
		return null;
	}
}
