/*
 * Holds a member's group profile and matching preferences and converts them to and from org.json
 * objects. Optional data uses boxed types whose null means unknown: createFromJsonObject sets them
 * only when the key exists, and toJSONObject omits them through putOpt when null, so most absent
 * values survive a round trip. Primitive flags default to false when their key is missing. The
 * source package name is stored raw but read through a getter that supplies a default, and the iOS
 * check relies on that default.
 */
package com.solveren.model.group;

import com.solveren.buyflow.Gender;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.shared.SourcePackage;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupProfileData {

	public String name;

	public String profilePictureUrl;

	public String description;

	/**
	 * A preference flag indicating, that the person who created this GroupProfileData had a preference
	 * for a specific age of co-members
	 */
	public boolean hasAgePreference = false;

	/**
	 * A preference flag indicating, that the person who created this GroupProfileData had a preference
	 * for a specific location of co-members
	 */
	public boolean hasLocationPreference = false;

	/**
	 * A preference flag indicating, that the person who created this GroupProfileData had a preference
	 * for a specific goal and/or weight loss goals
	 */
	public boolean hasWeightGoalPreference = false;

	/**
	 * Has no doc comment, but is parsed and written like the three flags above, defaulting to
	 * false when the key is missing.
	 */
	public boolean hasGenderPreference = false;

	public Integer caresAboutGroups;

	public Boolean canBeInSuperGroup;

	public Boolean hasKids;

	/**
	 * Free-form text about group-related preferences
	 */
	public String otherPreferences;

	public Integer verifiedAge;

	public Gender verifiedGender;

	public Float verifiedHeight;

	public Float verifiedStartingWeight;

	public Float verifiedCurrentWeight;

	public Float verifiedTargetWeight;

	public Float weightToLoseKg;

	public Integer workoutsPerWeek;

	public boolean wantsToBeAGroupLeader;

	/**
	 * Private so reads go through getSourcePackageName, which substitutes a default when this is
	 * null; toJSONObject still writes the raw field, so a null stays absent in JSON.
	 */
	private String sourcePackageName;

	public String language;

	public Integer gmtOffsetInSeconds;

	public Calendar lastOnline;

	public GroupProfileData() {

	}

	public void setSourcePackageName(String sourcePackageName) {
		this.sourcePackageName = sourcePackageName;
	}

	/**
	 * Copies only the enum's packageName; a null sourcePackage throws NullPointerException.
	 */
	public void setSourcePackageName(SourcePackage sourcePackage) {
		this.sourcePackageName = sourcePackage.packageName;
	}

	/**
	 * Malformed JSON surfaces as a RuntimeException wrapping the JSONException.
	 */
	public static GroupProfileData createFromJson(String jsonString) {
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			return createFromJsonObject(jsonObject);
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * A key that is present but holds the wrong type, for example "verifiedAge": "x", makes its
	 * getter throw, and the whole parse fails with a RuntimeException.
	 */
	public static GroupProfileData createFromJsonObject(JSONObject jsonObject) {
		try {
			GroupProfileData groupProfileData = new GroupProfileData();
			groupProfileData.name = jsonObject.optString("name", null);
			groupProfileData.profilePictureUrl = jsonObject.optString("profilePictureUrl", null);
			groupProfileData.description = jsonObject.optString("description", null);
			// optBoolean gives false for a missing key, so an absent flag and an explicit false
			// look the same after parsing.
			groupProfileData.hasAgePreference = jsonObject.optBoolean("hasAgePreference");
			groupProfileData.hasGenderPreference = jsonObject.optBoolean("hasGenderPreference");
			// hasKids stays null when absent, which keeps unknown apart from false.
			if (jsonObject.has("hasKids")) {
				groupProfileData.hasKids = jsonObject.getBoolean("hasKids");
			}
			groupProfileData.hasLocationPreference = jsonObject.optBoolean("hasLocationPreference");
			groupProfileData.hasWeightGoalPreference = jsonObject.optBoolean("hasWeightGoalPreference");
			// No fallback is given here, so a missing key becomes the empty string rather than
			// null, and toJSONObject then writes that empty string back.
			groupProfileData.otherPreferences = jsonObject.optString("otherPreferences");
			if (jsonObject.has("verifiedAge")) {
				groupProfileData.verifiedAge = jsonObject.getInt("verifiedAge");
			}
			if (jsonObject.has("verifiedGender")) {
				groupProfileData.verifiedGender = Gender.parseString(jsonObject.getString("verifiedGender"));
			}
			if (jsonObject.has("verifiedHeight")) {
				// Doubles are narrowed to float, so values may lose precision; for example,
				// 72.123456789 becomes about 72.12346.
				groupProfileData.verifiedHeight = (float) jsonObject.getDouble("verifiedHeight");
			}
			if (jsonObject.has("verifiedStartingWeight")) {
				groupProfileData.verifiedStartingWeight = (float) jsonObject.getDouble("verifiedStartingWeight");
			}
			if (jsonObject.has("verifiedCurrentWeight")) {
				groupProfileData.verifiedCurrentWeight = (float) jsonObject.getDouble("verifiedCurrentWeight");
			}
			if (jsonObject.has("verifiedTargetWeight")) {
				groupProfileData.verifiedTargetWeight = (float) jsonObject.getDouble("verifiedTargetWeight");
			}
			if (jsonObject.has("weightToLoseKg")) {
				groupProfileData.weightToLoseKg = (float) jsonObject.getDouble("weightToLoseKg");
			}
			if (jsonObject.has("workoutsPerWeek")) {
				groupProfileData.workoutsPerWeek = jsonObject.getInt("workoutsPerWeek");
			}
			groupProfileData.wantsToBeAGroupLeader = jsonObject.optBoolean("wantsToBeAGroupLeader");

			groupProfileData.sourcePackageName = jsonObject.optString("sourcePackageName", null);
			groupProfileData.language = jsonObject.optString("language", null);

			if (jsonObject.has("gmtOffsetInSeconds")) {
				groupProfileData.gmtOffsetInSeconds = jsonObject.getInt("gmtOffsetInSeconds");
			}
			if (jsonObject.has("lastOnline")) {
				groupProfileData.lastOnline = SqlDateUtils.getCalendarFromUTCString(jsonObject.getString("lastOnline"));
			}
			if (jsonObject.has("caresAboutGroups")) {
				groupProfileData.caresAboutGroups = jsonObject.getInt("caresAboutGroups");
			}
			if (jsonObject.has("canBeInSuperGroup")) {
				groupProfileData.canBeInSuperGroup = jsonObject.getBoolean("canBeInSuperGroup");
			}
			return groupProfileData;
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	public String getSourcePackageName() {
		// Example: a profile parsed from JSON without "sourcePackageName" reports COACH_ANDROID's
		// package name here.
		return sourcePackageName == null ? SourcePackage.COACH_ANDROID.packageName : sourcePackageName;
	}

	public boolean hasVerifiedAgeAndGender() {
		return verifiedAge != null && verifiedGender != null;
	}

	/**
	 * Stricter than hasVerifiedAgeAndGender, since it also needs the height and all three weights;
	 * weightToLoseKg is not checked.
	 */
	public boolean hasVerifiedWeightLossData() {
		return verifiedAge != null
				&& verifiedGender != null
				&& verifiedHeight != null
				&& verifiedStartingWeight != null
				&& verifiedCurrentWeight != null
				&& verifiedTargetWeight != null;

	}

	public void setLastOnline(Calendar lastOnline) {
		this.lastOnline = lastOnline;
	}

	public JSONObject toJSONObject() throws JSONException {
		JSONObject object = new JSONObject();
		object.put("name", name);
		object.put("profilePictureUrl", profilePictureUrl);
		object.put("description", description);
		object.put("hasAgePreference", hasAgePreference);
		object.put("hasLocationPreference", hasLocationPreference);
		object.put("hasGenderPreference", hasGenderPreference);
		// putOpt skips null values, so unset boxed fields are left out rather than written as JSON
		// null.
		object.putOpt("hasKids", hasKids);
		object.put("hasWeightGoalPreference", hasWeightGoalPreference);
		object.putOpt("otherPreferences",otherPreferences);
		object.putOpt("verifiedAge", verifiedAge);
		// Gender is written with toString and read back through Gender.parseString in
		// createFromJsonObject.
		if (verifiedGender != null) {
			object.putOpt("verifiedGender", verifiedGender.toString());
		}
		object.putOpt("verifiedHeight", verifiedHeight);
		object.putOpt("verifiedStartingWeight", verifiedStartingWeight);
		object.putOpt("verifiedCurrentWeight", verifiedCurrentWeight);
		object.putOpt("verifiedTargetWeight", verifiedTargetWeight);
		object.putOpt("weightToLoseKg",weightToLoseKg);
		object.putOpt("workoutsPerWeek",workoutsPerWeek);
		object.put("wantsToBeAGroupLeader",wantsToBeAGroupLeader);
		object.putOpt("sourcePackageName",sourcePackageName);
		object.putOpt("language", language);
		object.putOpt("gmtOffsetInSeconds", gmtOffsetInSeconds);
		if (lastOnline != null) {
			object.put("lastOnline", SqlDateUtils.getSQLDateTimeString(lastOnline));
		}
		object.putOpt("caresAboutGroups", caresAboutGroups);
		object.putOpt("canBeInSuperGroup", canBeInSuperGroup);
		return object;
	}

	public String toJson() {
		try {
			return toJSONObject().toString();
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Uses the defaulted name from getSourcePackageName, so a null field is judged as the
	 * COACH_ANDROID package.
	 */
	public boolean wasCreatedByNoomIOS() {
		return SourcePackage.isCoachIOS(getSourcePackageName());
	}

}
