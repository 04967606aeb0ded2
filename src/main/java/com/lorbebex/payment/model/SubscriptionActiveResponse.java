/*
 * Describes one subscription's state: whether it is active, platinum and a paid-program user, plus
 * an optional count of days left. A JSON round trip keeps daysLeft null by omitting the key.
 */
package com.lorbebex.payment.model;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionActiveResponse {

	public final boolean isActive;
	public final Integer daysLeft;
	public final boolean isPlatinum;
	public final boolean isPaidProgramUser;

	/**
	 * Parameter order differs from field order: daysLeft comes last, after the three booleans.
	 */
	public SubscriptionActiveResponse(
			final boolean isActive,
			final boolean isPlatinum,
			final boolean isPaidProgramUser,
			final Integer daysLeft) {

		this.isActive			= isActive;
		this.daysLeft			= daysLeft;
		this.isPlatinum			= isPlatinum;
		this.isPaidProgramUser	= isPaidProgramUser;
	}

	public static SubscriptionActiveResponse fromJson(String jsonString) {
		try {
			return fromJsonObject(new JSONObject(jsonString));
		}
		catch (JSONException exception) {
			throw new RuntimeException("Failed to parse JSON: " + jsonString, exception);
		}
	}


	public static SubscriptionActiveResponse fromJsonObject(JSONObject json) throws JSONException {
		final boolean isActive = json.getBoolean("isActive");
		// daysLeft is null only when the key is absent; a present non-numeric value makes getInt
		// throw.
		final Integer daysLeft = json.has("daysLeft") ? Integer.valueOf(json.getInt("daysLeft")) : null;
		// optBoolean defaults to false, so a payload without these keys parses them as false.
		final boolean isPlatinum = json.optBoolean("isPlatinum");
		final boolean isPaidProgramUser = json.optBoolean("isPaidProgramUser");

		return new SubscriptionActiveResponse(isActive, isPlatinum, isPaidProgramUser, daysLeft);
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

		json.put("isActive", isActive);
		// putOpt skips a null daysLeft, matching the has check on the parse side.
		json.putOpt("daysLeft", daysLeft);
		json.put("isPlatinum", isPlatinum);
		json.put("isPaidProgramUser", isPaidProgramUser);
	}

}
