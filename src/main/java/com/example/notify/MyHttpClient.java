/*
 * Shared stateless client that returns a URL's whole response body as a string. When a form string
 * is given it is sent as the UTF-8 request body.
 */
package com.example.notify;

import java.io.IOException;
import java.net.*;
import java.util.Scanner;

public class MyHttpClient {
	private static final MyHttpClient INSTANCE = new MyHttpClient();

	public static MyHttpClient getInstance() {
		return INSTANCE;
	}

	public String getJsonResponse(String url) {
		return postForm(url, null);
	}

	public String postForm(String url, String form) {
		try {
			URLConnection conn = new URL(url).openConnection();
			if (form != null) {
				// Enabling output makes an HTTP connection send the request as a POST.
				conn.setDoOutput(true);
				conn.getOutputStream().write(form.getBytes("UTF-8"));
			}
			// The delimiter \A matches only at the start of input, so the single token is the
			// whole stream; an empty body has no token and gives "".
			Scanner scanner = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A");
			return scanner.hasNext() ? scanner.next() : "";
		} catch (IOException e) {
			// Any I/O failure yields null, which callers can tell apart from "" for an empty body.
			return null;
		}
	}
}
