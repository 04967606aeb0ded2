/*
 * Carries six string fields of a lead-generation request and maps each one to a JSON key of the
 * same name. The string-based fromJson and toJson wrap JSONException in RuntimeException, while
 * the JSONObject variants pass it on to the caller. toJsonObject fills an object the caller
 * supplies rather than returning a new one.
 */
package com.lorbebex.noom.trainer.shared;

import org.json.JSONException;
import org.json.JSONObject;

public class CurvesLeadGenerationRequest {

	public static CurvesLeadGenerationRequest fromJson(String json) {
		try {
			JSONObject jsonObject = new JSONObject(json);
			return fromJsonObject(jsonObject);

		} catch (JSONException e) {
			// The raw input goes into the message, so a parse failure shows the exact text that
			// was rejected.
			throw new RuntimeException("Failed to parse JSON: " + json, e);
		}
	}

	public static CurvesLeadGenerationRequest fromJsonObject(JSONObject jsonObject) throws JSONException {
		// getString throws when a key is absent, so all six keys are required and none is
		// optional.
		String accessCode = jsonObject.getString("accessCode");
		String firstName = jsonObject.getString("firstName");
		String lastName = jsonObject.getString("lastName");
		String email = jsonObject.getString("email");
		String campaign = jsonObject.getString("campaign");
		String subReferrer = jsonObject.getString("subReferrer");
		return new CurvesLeadGenerationRequest(accessCode, firstName, lastName, email, campaign, subReferrer);
	}

	/**
	 * The public final fields are set once in the constructor, so a built request cannot be
	 * changed afterwards.
	 */
	public final String accessCode;
	public final String firstName;
	public final String lastName;
	public final String email;
	public final String campaign;
	public final String subReferrer;

	public CurvesLeadGenerationRequest(String accessCode, String firstName, String lastName, String email, String campaign, String subReferrer) {
		this.accessCode = accessCode;
		this.firstName = firstName;
		this.lastName = lastName;
		this.email = email;
		this.campaign = campaign;
		this.subReferrer = subReferrer;
	}

	public String toJson() {
		try {
			JSONObject jsonObject = new JSONObject();
			toJsonObject(jsonObject);
			return jsonObject.toString();
		} catch (JSONException e) {
			throw new RuntimeException("Failed to package instance into JSON", e);
		}
	}

	/**
	 * Writes into the given object and replaces any existing keys of the same names.
	 */
	public void toJsonObject(JSONObject jsonObject) throws JSONException {
		jsonObject.put("accessCode", accessCode);
		jsonObject.put("firstName", firstName);
		jsonObject.put("lastName", lastName);
		jsonObject.put("email", email);
		jsonObject.put("campaign", campaign);
		jsonObject.put("subReferrer", subReferrer);
	}
}
