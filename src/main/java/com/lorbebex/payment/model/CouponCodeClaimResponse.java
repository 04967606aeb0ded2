/*
 * Models the outcome of claiming a coupon: a status plus, for claimed coupons, either an
 * activation length and unit or a discount rate. Instances come only from the three factories or
 * from parsing JSON. toJsonObject writes back the same keys that fromJsonObject reads, and writes
 * the optional fields with putOpt, which skips null values.
 */
package com.lorbebex.payment.model;

import com.lorbebex.common.upload.JsonUtils;
import com.lorbebex.common.utils.EnumUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponCodeClaimResponse {

	public static enum Status {
		CLAIMED,
		FAILED
	}

	public static enum CouponType {
		ACTIVATION,
		DISCOUNT
	}

	public static enum ActivationDurationType {
		WEEK,
		MONTH,
		YEAR
	}

	private String couponCode;
	private Status status;
	private CouponType couponType;
	private Integer activationLength;
	private ActivationDurationType activationDurationType;
	private Integer discountRate;

	/**
	 * Private, so every instance comes from a factory or from parsing; fields that a coupon type
	 * does not use stay null.
	 */
	private CouponCodeClaimResponse(
			final String couponCode,
			final Status status,
			final CouponType couponType,
			final Integer activationLength,
			final ActivationDurationType activationDurationType,
			final Integer discountRate
	) {
		this.couponCode					= couponCode;
		this.status						= status;
		this.couponType					= couponType;
		this.activationLength			= activationLength;
		this.activationDurationType		= activationDurationType;
		this.discountRate				= discountRate;
	}
	
	/**
	 * Activation claims set the length and unit and leave discountRate null.
	 */
	public static CouponCodeClaimResponse createActivationClaim(
			final String couponCode,
			final int activationLength,
			final ActivationDurationType activationDurationType
	) {
		return new CouponCodeClaimResponse(couponCode, Status.CLAIMED, CouponType.ACTIVATION, activationLength, activationDurationType, null);
	}
	
	/**
	 * Discount claims set only discountRate; the activation fields stay null.
	 */
	public static CouponCodeClaimResponse createDiscountClaim(final String couponCode, final int discountRate) {
		return new CouponCodeClaimResponse(couponCode, Status.CLAIMED, CouponType.DISCOUNT, null, null, discountRate);
	}

	/**
	 * A failed claim keeps just the code and status, so couponType and all the detail fields are
	 * null.
	 */
	public static CouponCodeClaimResponse createFailedClaim(final String couponCode) {
		return new CouponCodeClaimResponse(couponCode, Status.FAILED, null, null, null, null);
	}
	
	public static CouponCodeClaimResponse fromJson(String jsonString) {
		try {
			return fromJsonObject(new JSONObject(jsonString));
		}
		catch (JSONException exception) {
			throw new RuntimeException("Failed to parse JSON: " + jsonString, exception);
		}
	}
	
	public static CouponCodeClaimResponse fromJsonObject(JSONObject json) throws JSONException {
		final String couponCode							= json.getString("couponCode");
		// status is required: a missing key throws JSONException, and a name other than CLAIMED or
		// FAILED makes valueOf throw IllegalArgumentException, which fromJson does not catch.
		final Status status								= Status.valueOf(json.getString("status"));
		// optString yields an empty string when the key is absent, so EnumUtils.safeValueOf
		// receives that rather than null.
		final CouponType couponType						= EnumUtils.safeValueOf(CouponType.class, json.optString("couponType"));
		final Integer activationLength					= JsonUtils.getInteger(json, "activationLength");
		final ActivationDurationType activationDuration	= EnumUtils.safeValueOf(ActivationDurationType.class, json.optString("activationDurationType"));
		final Integer discountRate						= JsonUtils.getInteger(json, "discountRate");
		
		return new CouponCodeClaimResponse(couponCode, status, couponType, activationLength, activationDuration, discountRate);
	}


	public ActivationDurationType getActivationDurationType() {
		return activationDurationType;
	}

	public Integer getActivationLength() {
		return activationLength;
	}

	public String getCouponCode() {
		return couponCode;
	}

	public CouponType getCouponType() {
		return couponType;
	}

	public Integer getDiscountRate() {
		return discountRate;
	}

	public Status getStatus() {
		return status;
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
	
	public void toJsonObject(JSONObject json) throws JSONException {

		json.put("couponCode"					, couponCode);
		// status is read without a null check; every factory sets it, and parsing requires it.
		json.put("status"						, status.name());
		json.putOpt("couponType"				, EnumUtils.safeName(couponType));
		// putOpt adds nothing for a null value, so a failed or discount claim has no
		// activationLength key.
		json.putOpt("activationLength"			, activationLength);
		json.putOpt("activationDurationType"	, EnumUtils.safeName(activationDurationType));
		json.putOpt("discountRate"				, discountRate);

	}
}
