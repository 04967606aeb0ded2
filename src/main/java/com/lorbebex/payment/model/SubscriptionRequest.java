/*
 * Wraps a single access code and converts it to and from a JSON object with one accessCode key.
 */
package com.lorbebex.payment.model;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionRequest {

	private static final String REQUEST_JSON_FORMAT_STRING = "{\"accessCode\":\"%s\"}";

	public final String accessCode;

	public SubscriptionRequest(final String accessCode) {
		this.accessCode = accessCode;
	}

	/**
	 * Returns null for null input, or when parsing fails after printing the stack trace, so
	 * callers must check the result.
	 */
	public static SubscriptionRequest createFromJson(final String jsonString) {
		SubscriptionRequest request = null;

		if ( jsonString != null ) {
			try {
				final JSONObject jsonObject = new JSONObject(jsonString);
				request = new SubscriptionRequest(jsonObject.getString("accessCode"));
			}
			catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return request;
	}

	public String toJson() {
		String json;

		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("accessCode", accessCode);
			json = jsonObject.toString();
		}
		catch (JSONException e) {
			// Falls back to formatting the same one-key shape by hand.
			json = String.format(REQUEST_JSON_FORMAT_STRING, accessCode);
		}

		return json;
	}

}
