/*
 * Holds the outcome of a lead-generation exchange: a required status plus an optional lead id and
 * error text. Its JSON conversion follows the request class, and the string methods wrap
 * JSONException in RuntimeException.
 */
package com.lorbebex.noom.trainer.shared;

import org.json.JSONException;
import org.json.JSONObject;

public class CurvesLeadGenerationResponse {

	public static CurvesLeadGenerationResponse fromJson(String json) {
		try {
			JSONObject jsonObject = new JSONObject(json);
			return fromJsonObject(jsonObject);

		} catch (JSONException e) {
			throw new RuntimeException("Failed to parse JSON: " + json, e);
		}
	}

	public static CurvesLeadGenerationResponse fromJsonObject(JSONObject jsonObject) throws JSONException {
		CurvesLeadGenerationResponse response = new CurvesLeadGenerationResponse();
		String statusString = jsonObject.getString("status");
		// valueOf needs the exact constant name, so "created" in lower case throws
		// IllegalArgumentException.
		response.status = Status.valueOf(statusString);
		// optInt yields 0 when "leadId" is missing, so after parsing leadId is never null.
		// optString likewise yields an empty string.
		response.leadId = jsonObject.optInt("leadId");
		response.error = jsonObject.optString("error");
		return response;
	}

	public Status status;
	public Integer leadId;
	public String error;

	public String toJson() {
		try {
			JSONObject jsonObject = new JSONObject();
			toJsonObject(jsonObject);
			return jsonObject.toString();
		} catch (JSONException e) {
			throw new RuntimeException("Failed to package instance into JSON", e);
		}
	}

	public void toJsonObject(JSONObject jsonObject) throws JSONException {
		// status must be set, because name() on a null status throws. putOpt skips a null leadId
		// or error.
		jsonObject.put("status", status.name());
		jsonObject.putOpt("leadId", leadId);
		jsonObject.putOpt("error", error);
	}

	public enum Status {
		CREATED,
		UPDATED,
		FAILED,
	}
}
