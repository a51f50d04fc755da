/*
 * Sends HTTP POST and GET requests with HttpURLConnection and returns the whole response body as
 * one string. Each request method opens its own connection, writes the body for POST, picks the
 * normal or error stream by status code, reads it as UTF-8 and disconnects in finally; postXML,
 * postJSON, getXML and getJSON only fix the Content-Type. Errors are logged and never thrown, so
 * callers receive an empty or partial string rather than an exception.
 */
package com.velmenex.utils.http;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.log4j.Logger;

/**
 * 功能：HTTP客户端 HTTP POST/GET 参数请求
 *
 */
public class HttpClient {
	private static final Logger logger = Logger.getLogger(HttpClient.class);
	private static final String CONTENT_XML = "text/xml";
	private static final String CONTENT_JSON = "application/json";
	public static final String ENCODE_UTF8 = "utf-8";

	/**
	 * 功能：以POST请求URL
	 * 
	 * @param url
	 *            请求url地址
	 * @param postStr
	 *            请求数据
	 * @param contentType
	 *            请求数据类型
	 * @return jsonString
	 */
	public static String postAction(String url, String postStr, String contentType) {
		// Starts empty and only grows, so the method returns a non-null string even when the
		// request fails.
		String outjson = "";
		HttpURLConnection httpConnection = null;
		try {
			URL targetUrl = new URL(url);
			httpConnection = (HttpURLConnection) targetUrl.openConnection();
			httpConnection.setDoOutput(true);
			httpConnection.setRequestMethod("POST");
			httpConnection.setRequestProperty("Content-Type", contentType);
			// Connect waits up to 2000 ms; the 5000 ms read timeout bounds each wait for response
			// data.
			httpConnection.setConnectTimeout(2000);
			// 读取超时 5 秒.
			httpConnection.setReadTimeout(5000);

			// 连接超时 2 秒.
			OutputStream outputStream = httpConnection.getOutputStream();
			// The body is always encoded as UTF-8, whatever charset contentType names.
			outputStream.write(postStr.getBytes(ENCODE_UTF8));
			outputStream.flush();
			outputStream.close();
			InputStream inputStream;
			// Only exactly 200 counts as success; other codes, including 201 or 204, are logged
			// and their error stream is read.
			if (httpConnection.getResponseCode() == 200) { // 200 成功
				inputStream = httpConnection.getInputStream();
			} else {
				logger.error("Failed : HTTP error code : " + httpConnection.getResponseCode());
				// getErrorStream returns null when the server sent no body; the reader constructor
				// then throws, the catch logs it and an empty string is returned.
				inputStream = httpConnection.getErrorStream();
			}
			BufferedReader responseBuffer = new BufferedReader(new InputStreamReader(inputStream, ENCODE_UTF8));
			String output;
			while ((output = responseBuffer.readLine()) != null) {
				// readLine strips line terminators, so a multi-line body comes back joined without
				// newlines, e.g. "a\nb" becomes "ab".
				outjson += output;
			}
			responseBuffer.close();
			if (logger.isDebugEnabled()) {
				logger.debug("Result => " + outjson);
			}
		} catch (Exception e) {
			// The failure is only logged; anything read before it is still returned.
			logger.error("http(POST)请求失败：：", e);
		} finally {
			if (httpConnection != null) {
				httpConnection.disconnect();
			}
		}
		return outjson;
	}

	/**
	 * Same flow as the String overload, but the bytes are written as given; only the response is
	 * decoded as UTF-8.
	 */
	public static String postAction(String url, byte[] data, String contentType) {
		String outjson = "";
		HttpURLConnection httpConnection = null;
		try {
			URL targetUrl = new URL(url);
			httpConnection = (HttpURLConnection) targetUrl.openConnection();
			httpConnection.setDoOutput(true);
			httpConnection.setRequestMethod("POST");
			httpConnection.setRequestProperty("Content-Type", contentType);
			httpConnection.setConnectTimeout(2000);
			// 读取超时 5 秒.
			httpConnection.setReadTimeout(5000);

			// 连接超时 2 秒.
			OutputStream outputStream = httpConnection.getOutputStream();
			outputStream.write(data);
			outputStream.flush();
			outputStream.close();
			InputStream inputStream;
			if (httpConnection.getResponseCode() == 200) { // 200 成功
				inputStream = httpConnection.getInputStream();
			} else {
				logger.error("Failed : HTTP error code : " + httpConnection.getResponseCode());
				inputStream = httpConnection.getErrorStream();
			}
			BufferedReader responseBuffer = new BufferedReader(new InputStreamReader(inputStream, ENCODE_UTF8));
			String output;
			while ((output = responseBuffer.readLine()) != null) {
				outjson += output;
			}
			responseBuffer.close();
			if (logger.isDebugEnabled()) {
				logger.debug("Result => " + outjson);
			}
		} catch (Exception e) {
			logger.error("http(POST)请求失败：：", e);
		} finally {
			if (httpConnection != null) {
				httpConnection.disconnect();
			}
		}
		return outjson;
	}

	/**
	 * 功能：以POST请求， 请求数据为XML
	 * 
	 * @param url
	 * @param xml
	 */
	public static String postXML(String url, String xml) {
		return postAction(url, xml, CONTENT_XML);
	}

	/**
	 * 功能：以POST请求， 请求数据为JSON
	 * 
	 * @param url
	 * @param json
	 */
	public static String postJSON(String url, String json) {
		return postAction(url, json, CONTENT_JSON);
	}

	/**
	 * 功能：以GET请求URL
	 * 
	 * @param url
	 *            url路径
	 */
	public static String getAction(String url, String contentType) {
		String outjson = "";
		HttpURLConnection httpConnection = null;
		try {
			URL targetUrl = new URL(url);
			httpConnection = (HttpURLConnection) targetUrl.openConnection();
			// Nothing is written to the output stream, so the method set below stays GET.
			httpConnection.setDoOutput(true);
			httpConnection.setRequestMethod("GET");
			// 读取超时 5 秒.
			httpConnection.setReadTimeout(5000);
			// Sent although there is no request body; it is the only difference between getXML and
			// getJSON.
			httpConnection.setRequestProperty("Content-Type", contentType);
			httpConnection.connect();
			InputStream inputStream;
			if (httpConnection.getResponseCode() == 200) { // 200 成功
				inputStream = httpConnection.getInputStream();
			} else {
				logger.error("Failed : HTTP error code : " + httpConnection.getResponseCode());
				inputStream = httpConnection.getErrorStream();
			}
			BufferedReader responseBuffer = new BufferedReader(new InputStreamReader(inputStream, ENCODE_UTF8));
			String output;
			while ((output = responseBuffer.readLine()) != null) {
				outjson += output;
			}
			responseBuffer.close();
			if (logger.isDebugEnabled()) {
				logger.debug("Result => " + outjson);
			}
		} catch (Exception e) {
			logger.error("http(GET)请求失败：：", e);
		} finally {
			if (httpConnection != null) {
				httpConnection.disconnect();
			}
		}
		return outjson;
	}

	/**
	 * 功能：以GET请求， Content-Type为XML
	 * 
	 * @param url
	 */
	public static String getXML(String url) {
		return getAction(url, CONTENT_XML);
	}

	/**
	 * 功能：以GET请求， Content-Type为JSON
	 * 
	 * @param url
	 *            url路径
	 */
	public static String getJSON(String url) {
		return getAction(url, CONTENT_JSON);
	}

}
