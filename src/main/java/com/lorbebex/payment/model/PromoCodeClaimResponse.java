package com.lorbebex.payment.model;

import com.lorbebex.common.utils.EnumUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's answer to a promo code claim.
 */
public class PromoCodeClaimResponse {

	public static enum Message {
		SUCCESS,
		FAILURE
	}

	private final Message message;

	public PromoCodeClaimResponse(final Message message) {
		this.message = message;
	}

	/**
	 * A missing or unknown message counts as FAILURE. JSON errors are rethrown unchecked, with
	 * the raw input kept in the message.
	 */
	public static PromoCodeClaimResponse fromJson(String jsonString) {
		try {
			JSONObject json = new JSONObject(jsonString);
			Message message = EnumUtils.safeValueOf(Message.class, json.optString("message"));
			return new PromoCodeClaimResponse(message == null ? Message.FAILURE : message);
		} catch (JSONException exception) {
			throw new RuntimeException("Failed to parse JSON: " + jsonString, exception);
		}
	}

	public Message getMessage() {
		return message;
	}
}
