/*
 * Converts a byte array into lowercase hexadecimal text.
 */
package com.velmenex.utils;

/**
 * 类名：ObjectUtils
 * 功能：对象转换工具类
 */
public class ObjectUtils {

	// 字节数组转为小写十六进制字符串
	public static String byteToHex(byte[] bytes) {
		StringBuilder hex = new StringBuilder();
		for (byte b : bytes) {
			// Masking with 0xff turns a byte of -1 into 255, which prints as ff.
			hex.append(String.format("%02x", b & 0xff));
		}
		return hex.toString();
	}
}
