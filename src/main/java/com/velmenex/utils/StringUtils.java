package com.velmenex.utils;

/**
 * 类名：StringUtils 功能：字符串的一些小处理
 */
public class StringUtils {

	private final static String SPLIT_CHAR = ",";

	// 是否为空
	public static boolean isEmpty(String str) {
		if (str == null || str.length() == 0) {
			return true;
		}
		return false;
	}

	// 获取字符数（码点0-255的字符计1，其他字符计2）
	public static int getWordCount(String s) {
		int length = 0;
		for (int i = 0; i < s.length(); i = s.offsetByCodePoints(i, 1)) {
			// Counts per code point, so "a中" gives 1 + 2 = 3 and a surrogate pair counts once.
			int ascii = Character.codePointAt(s, i);
			if (ascii >= 0 && ascii <= 255) {
				length++;
			} else {
				length += 2;
			}
		}
		return length;
	}

	/**
	 * 判断字符串不为空
	 * 
	 * @param str 字符串
	 * @return boolean
	 */
	public static boolean isNotBlank(String str) {
		// 为空
		if (isEmpty(str))
			return false;
		return true;
	}

	/**
	 * 判断对象不为空，null视为空
	 */
	public static boolean isNotBlank(Object str) {
		// 为空
		if (str == null || isEmpty(str + ""))
			return false;
		return true;
	}

	/**
	 * 判空
	 * 
	 * @return
	 */
	public static String defaultString(String str, String defaultStr) {
		if (isEmpty(str)) {
			return defaultStr;
		}
		return str;
	}

	/**
	 *
	 * 功能：查找是否包含该字符串
	 *
	 * @param str1
	 * @param findstr
	 * @return true/false
	 */
	public static boolean findString(String str1, String findstr) {
		// Commas on both sides match only whole items: ("ab,c", "b") is false, ("ab,c", "c") is
		// true.
		return (SPLIT_CHAR + str1 + SPLIT_CHAR).contains(SPLIT_CHAR + findstr + SPLIT_CHAR);
	}

	/**
	 *
	 * 功能：合成一个新的字符串
	 * 
	 * @param old
	 * @param newStr
	 * @return 完整的字符串
	 */
	public static String mergeString(String old, String newStr) {
		if (isEmpty(old)) {
			return newStr;
		}
		if (isEmpty(newStr)) {
			return old;
		}
		// Appends only items not already present, keeping order: ("a,b", "b,c,c") gives "a,b,c".
		String[] strs = newStr.split(SPLIT_CHAR);
		for (String str : strs) {
			if ((SPLIT_CHAR + old + SPLIT_CHAR).indexOf(SPLIT_CHAR + str + SPLIT_CHAR) < 0) {
				old = old + SPLIT_CHAR + str;
			}
		}
		return old;
	}
}
