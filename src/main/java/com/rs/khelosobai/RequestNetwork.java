package com.rs.khelosobai;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * Holds headers and parameters for one request and hands the actual call to RequestDispatcher.
 */
public class RequestNetwork {

	// ── Inner callback interface ──────────────────────────────────────────────
	public interface RequestListener {
		void onResponse(String tag, String response, HashMap<String, Object> headers);
		void onErrorResponse(String tag, String errorMessage);
	}

	public Activity activity;
	public HashMap<String, Object> params = new HashMap<>();

	// ── Request headers ───────────────────────────────────────────────────────
	public HashMap<String, Object> headers = new HashMap<>();

	public int requestType = 0;

	public RequestNetwork(Activity activity) {
		this.activity = activity;
	}

	// ── Header setter / getter ─────────────────────────────────────────────────
	public void setHeaders(HashMap<String, Object> headers) {
		// Stores the caller's map itself, so later puts here (such as in startRequestNetwork) also change the
		// caller's map.
		this.headers = headers;
	}

	public HashMap<String, Object> getHeaders() {
		return headers;
	}

	/**
	 * Parameters and request type are always replaced together: type 0 sends the parameters as a
	 * query or form, type 1 as a JSON body.
	 */
	public void setParams(HashMap<String, Object> data, int requestType) {
		this.params      = data;
		this.requestType = requestType;
	}

	public HashMap<String, Object> getParams() {
		return params;
	}

	public int getRequestType() {
		return requestType;
	}

	// ── Activity getter ────────────────────────────────────────────────────────
	public Activity getActivity() {
		return activity;
	}

	// ── Execute the request ────────────────────────────────────────────────────
	public void startRequestNetwork(String method, String url, String tag, RequestListener callback) {
		// Adds the stored Bearer token, if any, to the headers
		SharedPreferences prefs = activity.getSharedPreferences("Auth", Context.MODE_PRIVATE);
		String token = prefs.getString("Token", "");
		// Only a non-empty stored token replaces any existing Authorization header. With no token,
		// the caller's header is sent as it is.
		if (!token.isEmpty()) {
			headers.put("Authorization", "Bearer " + token);
		}
		RequestDispatcher.getInstance().dispatch(this, method, url, tag, callback);
	}
}
