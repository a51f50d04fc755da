/*
 * Unit tests covering MD5, TimeUtils, PropertiesReadUntils and StringUtils in this package, each
 * checking normal input alongside empty, null or malformed cases. The properties test depends on
 * call order, since each initProperties call replaces the configuration that getVal reads.
 */
package com.velmenex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

/**
 * 类名：UtilsTest 功能：MD5、TimeUtils、PropertiesReadUntils、StringUtils的测试
 */
public class UtilsTest {

	// MD5摘要，空串与null原样返回
	@Test
	public void md5() {
		assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.encodeByMD5("abc"));
		assertEquals("", MD5.encodeByMD5(""));
		assertNull(MD5.encodeByMD5(null));
	}

	// 时间字符串转日期，非法文本返回null
	@Test
	public void toDate() {
		Calendar expected = Calendar.getInstance();
		// clear() removes the current milliseconds that getInstance carries, which would otherwise
		// break equality with the parsed Date.
		expected.clear();
		// Calendar months are zero-based, so JULY is 6.
		expected.set(2017, Calendar.JULY, 7, 16, 42, 17);
		assertEquals(expected.getTime(), TimeUtils.toDate("20170707164217"));
		assertNull(TimeUtils.toDate("not a time"));
	}

	// 线上与测试配置文件，缺少的键返回null
	@Test
	public void properties() {
		// true selects the online configuration and false the test one.
		PropertiesReadUntils.initProperties(true);
		assertEquals("online", PropertiesReadUntils.getVal("name"));
		assertNull(PropertiesReadUntils.getVal("missing"));
		PropertiesReadUntils.initProperties(false);
		assertEquals("test", PropertiesReadUntils.getVal("name"));
	}

	// 判空
	@Test
	public void blank() {
		assertTrue(StringUtils.isEmpty(null));
		assertTrue(StringUtils.isEmpty(""));
		assertFalse(StringUtils.isEmpty("a"));
		assertFalse(StringUtils.isNotBlank((String) null));
		assertTrue(StringUtils.isNotBlank("a"));
		assertFalse(StringUtils.isNotBlank((Object) null));
		assertFalse(StringUtils.isNotBlank((Object) ""));
		// The Object overload counts a non-string value such as 1 as not blank.
		assertTrue(StringUtils.isNotBlank((Object) 1));
		assertEquals("d", StringUtils.defaultString("", "d"));
		assertEquals("a", StringUtils.defaultString("a", "d"));
	}

	// 字符数：码点0-255计1，其他计2
	@Test
	public void wordCount() {
		assertEquals(3, StringUtils.getWordCount("a中"));
		// The emoji is one code point above 255 stored as two chars, so it counts 2, not 4: 1 + 2
		// = 3.
		assertEquals(3, StringUtils.getWordCount("a\uD83D\uDE00"));
	}

	// 按逗号分隔的整项查找与合并
	@Test
	public void items() {
		assertFalse(StringUtils.findString("ab,c", "b"));
		assertTrue(StringUtils.findString("ab,c", "c"));
		// Duplicates are dropped, even within the second list, in first-seen order: a,b plus b,c,c
		// gives a,b,c.
		assertEquals("a,b,c", StringUtils.mergeString("a,b", "b,c,c"));
		assertEquals("a", StringUtils.mergeString("", "a"));
		assertEquals("a", StringUtils.mergeString("a", null));
	}
}
