/*
 * Holds the access code and promo code and turns them into the JSON string sent as the claim body,
 * keyed accessCode and promoCode.
 */
package com.lorbebex.payment.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Body sent to claim a promo code for an access code.
 */
public class PromoCodeRequest {

	private final String accessCode;
	private final String promoCode;

	public PromoCodeRequest(final String accessCode, final String promoCode) {
		this.accessCode = accessCode;
		this.promoCode = promoCode;
	}

	public String getAccessCode() {
		return accessCode;
	}

	public String getPromoCode() {
		return promoCode;
	}

	/**
	 * org.json's put drops the key when the value is null, so a null code is left out of the JSON.
	 */
	public String toJson() {
		try {
			JSONObject json = new JSONObject();
			json.put("accessCode", accessCode);
			json.put("promoCode", promoCode);
			return json.toString();
		} catch (JSONException exception) {
			throw new RuntimeException("Failed to package instance into JSON", exception);
		}
	}
}
