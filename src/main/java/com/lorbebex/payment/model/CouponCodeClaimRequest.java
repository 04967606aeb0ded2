/*
 * Carries an access code and a coupon code, and converts them to and from a JSON object with the
 * keys accessCode and couponCode. fromJson and toJson wrap the JSONObject-level methods and
 * rethrow JSONException as an unchecked RuntimeException.
 */
package com.lorbebex.payment.model;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponCodeClaimRequest {

	private String accessCode;
	private String couponCode;

	public CouponCodeClaimRequest(final String accessCode, final String couponCode) {
		this.accessCode = accessCode;
		this.couponCode = couponCode;
	}
	
	/**
	 * A malformed string and a missing key both end as a RuntimeException, with the raw input in
	 * the message.
	 */
	public static CouponCodeClaimRequest fromJson(String jsonString) {
		try {
			return fromJsonObject(new JSONObject(jsonString));
		}
		catch (JSONException exception) {
			throw new RuntimeException("Failed to parse JSON: " + jsonString, exception);
		}
	}
	
	public static CouponCodeClaimRequest fromJsonObject(JSONObject json) throws JSONException {
		final String accessCode = json.getString("accessCode");
		final String couponCode = json.getString("couponCode");

		return new CouponCodeClaimRequest(accessCode, couponCode);
	}
	
	public String getAccessCode() {
		return accessCode;
	}
	
	public String getCouponCode() {
		return couponCode;
	}
	
	public String toJson() {

		try {
			JSONObject json = new JSONObject();
			toJsonObject(json);
			return json.toString();

		} catch (JSONException exception) {
			throw new RuntimeException("Failed to package instance into JSON", exception);
		}
	}
	
	/**
	 * Adds to the given object rather than creating one, so callers can merge these keys into a
	 * larger JSON object.
	 */
	public void toJsonObject(JSONObject json) throws JSONException {

		json.put("accessCode", accessCode);
		json.put("couponCode", couponCode);
	}
}
