/*
 * Exercises HttpClient against a real HTTP server on a loopback port, created before and stopped
 * after every test. The server echoes method, Content-Type and body as method|type|body, so each
 * assertion shows what HttpClient actually sent. Failure cases cover an error status, a stopped
 * server and a socket that never replies.
 */
package com.velmenex.utils.http;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/**
 * 类名：HttpClientTest 功能：HttpClient对本机HTTP服务的请求测试
 */
public class HttpClientTest {
	private HttpServer server;
	private String base;

	// 启动本机服务：回显方法、Content-Type与请求体，/error返回500
	@Before
	public void start() throws Exception {
		// Port 0 lets the system choose a free port, which base then reads back from getAddress.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			InputStream in = exchange.getRequestBody();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			// Reads byte by byte until read returns -1 at the end of the request body.
			for (int b; (b = in.read()) >= 0;) {
				body.write(b);
			}
			byte[] reply = (exchange.getRequestMethod() + "|" + exchange.getRequestHeaders().getFirst("Content-Type")
					+ "|" + body.toString("UTF-8")).getBytes("UTF-8");
			// Passing the exact reply length sends the body with a fixed Content-Length.
			exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/error") ? 500 : 200, reply.length);
			OutputStream out = exchange.getResponseBody();
			out.write(reply);
			out.close();
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stop() {
		server.stop(0);
	}

	// POST与GET请求
	@Test
	public void requests() throws Exception {
		assertEquals("POST|application/json|{\"a\":\"中\"}", HttpClient.postJSON(base + "/", "{\"a\":\"中\"}"));
		assertEquals("POST|text/xml|<a/>", HttpClient.postXML(base + "/", "<a/>"));
		assertEquals("POST|text/plain|ab", HttpClient.postAction(base + "/", "ab".getBytes("UTF-8"), "text/plain"));
		// GET requests still carry a Content-Type header, echoed here with an empty body.
		assertEquals("GET|application/json|", HttpClient.getJSON(base + "/"));
		assertEquals("GET|text/xml|", HttpClient.getXML(base + "/"));
	}

	// 非200返回错误内容，无服务的地址返回空串
	@Test
	public void failures() {
		assertEquals("POST|text/xml|x", HttpClient.postXML(base + "/error", "x"));
		assertEquals("GET|application/json|", HttpClient.getJSON(base + "/error"));
		String closed = base + "/";
		// With the server stopped, the port is closed and connecting fails.
		server.stop(0);
		assertEquals("", HttpClient.postJSON(closed, "{}"));
		assertEquals("", HttpClient.getJSON(closed));
	}

	// 服务不应答时读取超时返回空串
	@Test(timeout = 60000)
	public void noReply() throws Exception {
		// The socket listens but is never accepted or answered, so only HttpClient's read timeout
		// can end each call; the 60-second test timeout bounds the whole method.
		try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
			String url = "http://127.0.0.1:" + silent.getLocalPort() + "/";
			assertEquals("", HttpClient.postJSON(url, "{}"));
			assertEquals("", HttpClient.postAction(url, new byte[0], "text/plain"));
			assertEquals("", HttpClient.getJSON(url));
		}
	}
}
