/*
 * Wraps fastjson to write objects as JSON, with dates as yyyy-MM-dd HH:mm:ss, and to parse JSON
 * into beans or lists, either whole or from one top-level key. The parse helpers log failures and
 * return null; getString itself catches nothing.
 */
package com.velmenex.utils.json;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 类名：JSONUtil 功能：JSON解析工具
 *
 */
public class JSONUtil {
	private static final Logger logger = Logger.getLogger(JSONUtil.class);
	// 时间格式
	public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

	// 序列化
	public static String serialize(Object obj) {
		// The date pattern applies to date values during serialization.
		return JSONObject.toJSONStringWithDateFormat(obj, DEFAULT_FORMAT);
	}

	// 从Reader读取全部文本
	public static String deserialize(Reader reader) throws IOException {
		// Lines are joined without newlines, and the caller's reader is closed after the last
		// line.
		StringBuilder buffer = new StringBuilder();
		BufferedReader bufferReader = new BufferedReader(reader);
		String line;
		while ((line = bufferReader.readLine()) != null)
			buffer.append(line);
		bufferReader.close();
		return buffer.toString();
	}

	// 反序列化为集合
	public static <T> List<T> toList(String json, Class<T> clazz) {
		try {
			return JSONArray.parseArray(json, clazz);
		} catch (Exception e) {
			logger.error("json_to_list_faild", e);
		}
		return null;
	}

	// 反序列化为集合
	public static <T> List<T> toList(String json, String key, Class<T> clazz) {
		try {
			// A missing key makes getString return null, which is then handed to parseArray.
			return JSONArray.parseArray(getString(json, key), clazz);
		} catch (Exception e) {
			logger.error("json_to_list_faild", e);
		}
		return null;
	}

	// 获取key的json字符串
	public static String getString(String json, String key) {
		// Text that is not a JSON object throws here uncaught, so direct callers of getString see
		// the exception.
		JSONObject jsonObject = JSONObject.parseObject(json);
		if (jsonObject.containsKey(key)) {
			// Nested objects or arrays come back as JSON text, which is what lets toList and
			// toBean parse the value again.
			return jsonObject.getString(key);
		} else {
			return null;
		}
	}

	// 反序列化为bean
	public static <T> T toBean(String json, Class<T> clazz) {
		try {
			return JSONObject.parseObject(json, clazz);
		} catch (Exception e) {
			logger.error("json_to_bean_faild", e);
		}
		return null;
	}

	// 反序列化为bean
	public static <T> T toBean(String json, String key, Class<T> clazz) {
		try {
			return JSONObject.parseObject(getString(json, key), clazz);
		} catch (Exception e) {
			logger.error("json_to_bean_faild", e);
		}
		return null;
	}
}
