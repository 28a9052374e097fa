/*
 * Sends HTTP requests on background threads and returns their replies on the UI thread. dispatch
 * copies the request's headers, params, type and activity, then runs send on a pooled thread. That
 * thread posts either the body with the response headers, or the IOException message, back through
 * the activity's runOnUiThread. send builds the target URL and body, writes any POST body and
 * reads the reply, with form encoding the type 0 params.
 */
package com.rs.khelosobai;

import android.app.Activity;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends the request that a RequestNetwork holds and hands the reply to its activity's UI thread.
 * Request type 0 sends the params in the query (GET) or as a form; type 1 sends them as JSON.
 * When the system property khelosobai.server is set, every request goes to that server, with the
 * URL the app built URL-encoded as the path.
 */
public class RequestDispatcher {

	/**
	 * Built lazily under a class lock by getInstance, so every RequestNetwork shares one instance
	 * and one pool.
	 */
	private static RequestDispatcher instance;

	/**
	 * A cached pool starts threads as needed, so requests run in parallel and their replies can
	 * arrive in any order.
	 */
	private final ExecutorService executor = Executors.newCachedThreadPool();

	public static synchronized RequestDispatcher getInstance() {
		if (instance == null) {
			instance = new RequestDispatcher();
		}
		return instance;
	}

	public void dispatch(RequestNetwork request, final String method, final String url, final String tag, final RequestNetwork.RequestListener listener) {
		// Callers clear their maps as soon as this returns, so they are copied now.
		final HashMap<String, Object> headers = new HashMap<>(request.getHeaders());
		final HashMap<String, Object> params = new HashMap<>(request.getParams());
		final int type = request.getRequestType();
		// The listener is always called on this activity's UI thread, whichever tag it is for.
		final Activity activity = request.getActivity();
		executor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					final HashMap<String, Object> responseHeaders = new HashMap<>();
					final String response = send(method, url, headers, params, type, responseHeaders);
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							listener.onResponse(tag, response, responseHeaders);
						}
					});
				} catch (final IOException e) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// getMessage can be null; String.valueOf turns that into the text
							// "null".
							listener.onErrorResponse(tag, String.valueOf(e.getMessage()));
						}
					});
				}
			}
		});
	}

	private String send(String method, String url, HashMap<String, Object> headers, HashMap<String, Object> params, int type, HashMap<String, Object> responseHeaders) throws IOException {
		String server = System.getProperty("khelosobai.server");
		// For server S and url "a/b.php?x=1", the target becomes S followed by
		// "a%2Fb.php%3Fx%3D1".
		String target = server == null ? url : server + URLEncoder.encode(url, "UTF-8");
		boolean get = method.equals("GET");
		String body = type == 1 ? new Gson().toJson(params) : form(params);
		// A GET uses only type 0 params, added to the query; a type 1 GET sends no params at all.
		if (get && type == 0 && !body.isEmpty()) {
			// For "list.php" and params {page=2}, the target becomes "list.php?page=2"; a URL that
			// already has a query gets "&page=2".
			target = target + (target.contains("?") ? "&" : "?") + body;
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
		connection.setConnectTimeout(15000);
		connection.setReadTimeout(15000);
		connection.setRequestMethod(method);
		for (Map.Entry<String, Object> header : headers.entrySet()) {
			connection.setRequestProperty(header.getKey(), String.valueOf(header.getValue()));
		}
		if (!get) {
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", type == 1 ? "application/json; charset=utf-8" : "application/x-www-form-urlencoded");
			try (OutputStream out = connection.getOutputStream()) {
				out.write(body.getBytes("UTF-8"));
			}
		}
		// getResponseCode sends the request and reads the status; for 400 and above getInputStream
		// would throw, so the error stream is read instead, and a null one yields "".
		int code = connection.getResponseCode();
		for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
			// The status line is listed under a null key; skipping it keeps only named headers,
			// with repeated values joined by commas.
			if (header.getKey() != null) {
				responseHeaders.put(header.getKey(), String.join(",", header.getValue()));
			}
		}
		InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		if (in != null) {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) != -1; ) {
				bytes.write(buffer, 0, n);
			}
			in.close();
		}
		connection.disconnect();
		return bytes.toString("UTF-8");
	}

	private String form(HashMap<String, Object> params) throws IOException {
		StringBuilder form = new StringBuilder();
		for (Map.Entry<String, Object> param : params.entrySet()) {
			if (form.length() > 0) {
				form.append('&');
			}
			// {type=add, gameid=12 3} becomes "type=add&gameid=12+3"; the pairs follow HashMap
			// iteration order.
			form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
		}
		return form.toString();
	}
}
