/*
 * Holds a group member's profile and matching preferences as public fields and converts them to
 * and from JSON. Primitive flags are always written. Nullable boxed fields go through putOpt, so a
 * null value leaves its key out. Parsing assigns those fields only when has() finds the key, so
 * absent values stay null. Dates pass through SqlDateUtils in both directions, JSON errors are
 * wrapped in RuntimeException, and the source package name falls back to the coach Android package
 * when unset.
 */
package com.solveren.wlc.groups.model;

import com.solveren.shared.SourcePackage;
import com.lorbebex.calorific.caloriebudget.UserProfile;
import com.solveren.model.profile.NoomProfile;
import com.solveren.common.utils.SqlDateUtils;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupProfileData {

	public String name;
	public String profilePictureURL;
	public String description;
	/**
	 * The four preference flags are primitives. A missing key parses as false through optBoolean.
	 */
	public boolean hasAgePreference = false;
	public boolean hasLocationPreference = false;
	public boolean hasWeightGoalPreference = false;
	public boolean hasGenderPreference = false;
	/**
	 * Boxed so that null can mean the value was never given. Such a field is then left out of the
	 * JSON.
	 */
	public Boolean hasKids;
	public String otherPreferences;
	public Integer verifiedAge;
	public NoomProfile.Gender verifiedGender;
	public Float verifiedHeight;
	public Float verifiedStartingWeight;
	public Float verifiedCurrentWeight;
	public Float verifiedTargetWeight;
	public Float weightToLoseKg;
	public Integer workoutsPerWeek;

	public boolean wantsToBeAGroupLeader;
	/**
	 * Private so that reads go through getSourcePackageName and its fallback. Set it with one of
	 * the two setters.
	 */
	private String sourcePackageName;
	public String language;
	public Integer gmtOffsetInSeconds;
	public Calendar lastOnline;
	public boolean useManualClustering;
	public Integer caresAboutGroups;
	public Boolean canBeInSuperGroup;
	
	public JSONObject toJSONObject() throws JSONException {
		JSONObject result = new JSONObject();
		result.put("name", name);
		result.put("profilePictureURL", profilePictureURL);
		result.put("description", description);
		result.put("hasAgePreference", hasAgePreference);
		result.put("hasLocationPreference", hasLocationPreference);
		result.put("hasGenderPreference", hasGenderPreference);
		// putOpt skips the key when the value is null, and createFromJsonObject's has() check then
		// leaves the field null.
		result.putOpt("hasKids", hasKids);
		result.put("hasWeightGoalPreference", hasWeightGoalPreference);
		result.putOpt("otherPreferences", otherPreferences);
		result.putOpt("verifiedAge", verifiedAge);
		if(verifiedGender != null) {
			// Stored by enum constant name, which is the form Gender.valueOf expects when parsing.
			result.putOpt("verifiedGender", verifiedGender.toString());
		}
		result.putOpt("verifiedHeight", verifiedHeight);
		result.putOpt("verifiedStartingWeight", verifiedStartingWeight);
		result.putOpt("verifiedCurrentWeight", verifiedCurrentWeight);
		result.putOpt("verifiedTargetWeight", verifiedTargetWeight);
		result.putOpt("weightToLoseKg", weightToLoseKg);
		result.putOpt("workoutsPerWeek", workoutsPerWeek);
		result.put("wantsToBeAGroupLeader", wantsToBeAGroupLeader);
		result.putOpt("sourcePackageName", sourcePackageName);
		result.putOpt("language", language);
		result.putOpt("gmtOffsetInSeconds", gmtOffsetInSeconds);
		// Written only when set, using the SQL date-time string format that parsing reads back.
		if (lastOnline != null) {
			result.put("lastOnline", SqlDateUtils.getSQLDateTimeString(lastOnline));
		}
		result.put("useManualClustering", useManualClustering);
		result.putOpt("caresAboutGroups", caresAboutGroups);
		result.putOpt("canBeInSuperGroup", canBeInSuperGroup);

		return result;
	}

	public String toJson() {
		try {
			return toJSONObject().toString();
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	public static GroupProfileData createFromJsonObject(JSONObject json) {
		try {
			GroupProfileData result = new GroupProfileData();

			// optString with a null default keeps a missing name null instead of turning it into a
			// string.
			result.name = json.optString("name", null);
			result.profilePictureURL = json.optString("profilePictureURL", null);
			result.description = json.optString("description", null);
			result.hasAgePreference = json.optBoolean("hasAgePreference");
			result.hasGenderPreference = json.optBoolean("hasGenderPreference");
			if(json.has("hasKids")) {
				result.hasKids = json.getBoolean("hasKids");
			}
			result.hasLocationPreference = json.optBoolean("hasLocationPreference");
			result.hasWeightGoalPreference = json.optBoolean("hasWeightGoalPreference");
			// This call passes no default, so a missing key yields the org.json default of an
			// empty string rather than null.
			result.otherPreferences = json.optString("otherPreferences");
			if(json.has("verifiedAge")) {
				result.verifiedAge = json.getInt("verifiedAge");
			}
			if(json.has("verifiedGender")) {
				// valueOf throws IllegalArgumentException for an unknown name. The catch below
				// handles only JSONException, so that exception reaches the caller.
				result.verifiedGender = NoomProfile.Gender.valueOf(json.getString("verifiedGender"));
			}
			if(json.has("verifiedHeight")) {
				// getDouble is narrowed to float, so values are stored with float precision. The
				// same narrowing applies to the other weight fields.
				result.verifiedHeight = (float) json.getDouble("verifiedHeight");
			}
			if(json.has("verifiedStartingWeight")) {
				result.verifiedStartingWeight = (float) json.getDouble("verifiedStartingWeight");
			}
			if(json.has("verifiedCurrentWeight")) {
				result.verifiedCurrentWeight = (float) json.getDouble("verifiedCurrentWeight");
			}
			if(json.has("verifiedTargetWeight")) {
				result.verifiedTargetWeight = (float) json.getDouble("verifiedTargetWeight");
			}
			if(json.has("weightToLoseKg")) {
				result.weightToLoseKg = (float) json.getDouble("weightToLoseKg");
			}
			if(json.has("workoutsPerWeek")) {
				result.workoutsPerWeek = json.getInt("workoutsPerWeek");
			}
			result.wantsToBeAGroupLeader = json.optBoolean("wantsToBeAGroupLeader");
			result.sourcePackageName = json.optString("sourcePackageName", null);
			result.language = json.optString("language", null);
			if(json.has("gmtOffsetInSeconds")) {
				result.gmtOffsetInSeconds = json.getInt("gmtOffsetInSeconds");
			}
			result.useManualClustering = json.optBoolean("useManualClustering");
			if (json.has("lastOnline")) {
				// Parsed back from the string that toJSONObject wrote with getSQLDateTimeString.
				result.lastOnline = SqlDateUtils.getCalendarFromUTCString(json.getString("lastOnline"));
			}
			if (json.has("caresAboutGroups")) {
				result.caresAboutGroups = json.getInt("caresAboutGroups");
			}
			if (json.has("canBeInSuperGroup")) {
				result.canBeInSuperGroup = json.getBoolean("canBeInSuperGroup");
			}
			return result;
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	public static GroupProfileData createFromJson(String json) {
		try {
			JSONObject object = new JSONObject(json);
			return createFromJsonObject(object);

		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * True only when all six verified fields are present. weightToLoseKg and workoutsPerWeek are
	 * not required.
	 */
	public boolean hasVerifiedWeightLossData() {
		return verifiedAge != null
				&& verifiedGender != null
				&& verifiedHeight != null
				&& verifiedStartingWeight != null
				&& verifiedCurrentWeight != null
				&& verifiedTargetWeight != null;
	}

	public boolean hasVerifiedAgeAndGender() {
		return verifiedAge != null && verifiedGender != null;
	}

	public String getSourcePackageName() {
		// An unset package name counts as the coach Android package. For example, profiles parsed
		// without "sourcePackageName" report that package.
		return sourcePackageName == null ? SourcePackage.COACH_ANDROID.packageName : sourcePackageName;
	}

	public void setSourcePackageName(String packageName) {
		sourcePackageName = packageName;
	}

	public void setSourcePackageName(SourcePackage sourcePackage) {
		sourcePackageName = sourcePackage.packageName;
	}

	public void setLastOnline(Calendar lastOnlineTimeStamp) {
		lastOnline = lastOnlineTimeStamp;
	}

	public boolean wasCreatedByNoomIOS() {
		// Checks the resolved name, so a profile with no stored package is judged by the Android
		// fallback.
		return SourcePackage.isCoachIOS(getSourcePackageName());
	}

}
