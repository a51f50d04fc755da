/*
 * Unit tests for JSONUtil, covering date serialization, beans read at the top level or under a
 * named key, lists, missing keys and non-JSON text.
 */
package com.velmenex.utils.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.StringReader;
import java.util.Calendar;
import java.util.Collections;

import org.junit.Test;

/**
 * 类名：JSONUtilTest 功能：JSONUtil的序列化与反序列化测试
 */
public class JSONUtilTest {

	// 测试用bean
	public static class Item {
		public String name;
	}

	// 日期按yyyy-MM-dd HH:mm:ss序列化
	@Test
	public void serialize() {
		Calendar time = Calendar.getInstance();
		time.clear();
		time.set(2017, Calendar.JULY, 7, 16, 42, 17);
		assertEquals("{\"t\":\"2017-07-07 16:42:17\"}", JSONUtil.serialize(Collections.singletonMap("t", time.getTime())));
	}

	// 顶层与key下的bean、集合
	@Test
	public void parse() throws Exception {
		assertEquals("a", JSONUtil.toBean("{\"name\":\"a\"}", Item.class).name);
		// The middle argument names the key whose value is converted, here data.
		assertEquals("b", JSONUtil.toBean("{\"data\":{\"name\":\"b\"}}", "data", Item.class).name);
		assertEquals("c", JSONUtil.toList("[{\"name\":\"c\"}]", Item.class).get(0).name);
		assertEquals("d", JSONUtil.toList("{\"data\":[{\"name\":\"d\"}]}", "data", Item.class).get(0).name);
		// An absent key yields null rather than an exception.
		assertNull(JSONUtil.getString("{\"a\":1}", "b"));
		// Reading from a Reader joins the lines and drops the line break, so a, newline, b gives
		// ab.
		assertEquals("ab", JSONUtil.deserialize(new StringReader("a\nb")));
	}

	// 非JSON文本返回null
	@Test
	public void invalid() {
		assertNull(JSONUtil.toBean("not json", Item.class));
		assertNull(JSONUtil.toList("not json", Item.class));
	}
}
