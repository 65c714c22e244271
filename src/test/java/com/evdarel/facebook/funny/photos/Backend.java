/*
 * JUnit rule: before starts a fresh BackendServer and routes the JVM's plain HTTP traffic to it,
 * whatever host a URL names; after stops it and clears both proxy properties so later code goes
 * direct.
 */
package com.evdarel.facebook.funny.photos;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;

import org.junit.rules.ExternalResource;

import server.BackendServer;

/** The backend replacement on a loopback port, with the JVM's proxy settings pointing at it. */
public class Backend extends ExternalResource {
	public HttpServer server;

	@Override
	protected void before() throws IOException {
		server = BackendServer.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		// Port 0 let the system choose, so the real port is read back from the bound address.
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	@Override
	protected void after() {
		server.stop(0);
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}
}
