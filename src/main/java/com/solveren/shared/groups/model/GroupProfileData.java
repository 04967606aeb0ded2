/*
 * Mutable profile record with public fields for group preferences, verified body data and client
 * details, serialized with org.json. Boxed fields such as Boolean, Integer and Float use null to
 * mean absent: createFromJsonObject sets them only when the key exists, and toJSONObject uses
 * putOpt so that null values are left out. Primitive booleans fall back to false when their key is
 * missing. JSON errors surface as RuntimeException from both the parse and the serialize wrappers.
 */
package com.solveren.shared.groups.model;

import com.solveren.common.utils.SqlDateUtils;
import com.solveren.shared.SourcePackage;
import com.solveren.model.profile.NoomProfile.Gender;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupProfileData {
  public String name;
  public String description;
  public boolean hasAgePreference = false;
  public boolean hasLocationPreference = false;
  public boolean hasWeightGoalPreference =  false;
  public boolean hasGenderPreference = false;
  public boolean wantsToBeAGroupLeader;

  /**
   * Three-state: null means the key was absent, which is not the same as false.
   */
  public Boolean hasKids;
  public String otherPreferences;

  public Integer verifiedAge;
  public Gender verifiedGender;
  public Float verifiedHeight;
  public Float verifiedStartingWeight;
  public Float verifiedCurrentWeight;
  public Float verifiedTargetWeight;

  public Float weightToLoseKg;
  public Integer workoutsPerWeek;

  /**
   * Private so that reads go through getSourcePackageName, which supplies a default.
   */
  private String sourcePackageName;
  public String profilePictureUrl;
  public String language;
  public Integer gmtOffsetInSeconds;
  public Calendar lastOnline;


  public Integer caresAboutGroups;
  public Boolean canBeInSuperGroup;

  public static GroupProfileData createFromJson(String jsonString) {
    try {
      return createFromJsonObject(new JSONObject(jsonString));
    } catch (JSONException e) {
      throw new RuntimeException(e);
    }
  }

  public static GroupProfileData createFromJsonObject(JSONObject json){
    try {
      GroupProfileData profileData = new GroupProfileData();
      // The null default keeps a missing key as null instead of a string.
      profileData.name = json.optString("name", null);
      profileData.profilePictureUrl = json.optString("profilePictureUrl", null);
      profileData.description = json.optString("description", null);
      profileData.hasAgePreference = json.optBoolean("hasAgePreference");
      profileData.hasGenderPreference = json.optBoolean("hasGenderPreference");
      // has() guards getBoolean, which would throw on a missing key. A present key with a
      // non-boolean value still throws, and the catch at the end wraps that error.
      if (json.has("hasKids")) {
        profileData.hasKids = json.getBoolean("hasKids");
      }
      profileData.hasLocationPreference = json.optBoolean("hasLocationPreference");
      profileData.hasWeightGoalPreference = json.optBoolean("hasWeightGoalPreference");
      // Unlike the other strings, this uses optString without a default, so a missing key gives
      // the library default rather than null. That value is then written back on output.
      profileData.otherPreferences = json.optString("otherPreferences");

      if (json.has("verifiedAge")) {
        profileData.verifiedAge = json.getInt("verifiedAge");
      }
      if (json.has("verifiedGender")) {
        profileData.verifiedGender = Gender.parseString(json.getString("verifiedGender"));
      }
      if (json.has("verifiedHeight")) {
        // Doubles are narrowed to float, so for example 72.123456789 is kept as about 72.12346.
        profileData.verifiedHeight = (float)json.getDouble("verifiedHeight");
      }
      if (json.has("verifiedStartingWeight")) {
        profileData.verifiedStartingWeight = (float)json.getDouble("verifiedStartingWeight");
      }
      if (json.has("verifiedCurrentWeight")) {
        profileData.verifiedCurrentWeight = (float)json.getDouble("verifiedCurrentWeight");
      }
      if (json.has("verifiedTargetWeight")) {
        profileData.verifiedTargetWeight = (float)json.getDouble("verifiedTargetWeight");
      }

      if (json.has("weightToLoseKg")) {
        profileData.weightToLoseKg = (float)json.getDouble("weightToLoseKg");
      }
      if (json.has("workoutsPerWeek")) {
        profileData.workoutsPerWeek = json.getInt("workoutsPerWeek");
      }
      profileData.wantsToBeAGroupLeader = json.optBoolean("wantsToBeAGroupLeader");

      // A missing key stays null, so the getter's fallback applies later.
      profileData.sourcePackageName = json.optString("sourcePackageName", null);

      profileData.language = json.optString("language", null);
      if (json.has("gmtOffsetInSeconds")) {
        profileData.gmtOffsetInSeconds = json.getInt("gmtOffsetInSeconds");
      }

      if (json.has("lastOnline")) {
        profileData.lastOnline = SqlDateUtils.getCalendarFromUTCString(json.getString("lastOnline"));
      }

      if (json.has("caresAboutGroups")) {
        profileData.caresAboutGroups = json.getInt("caresAboutGroups");
      }

      if (json.has("canBeInSuperGroup")) {
        profileData.canBeInSuperGroup = json.getBoolean("canBeInSuperGroup");
      }

      // Keys not handled above are ignored, and fields without a key keep their defaults.
      return profileData;
    } catch (JSONException e) {
      throw new RuntimeException(e);
    }
  }

  public String getSourcePackageName() {
    // A profile with no package name is treated as coming from the COACH_ANDROID package.
    return sourcePackageName == null ? SourcePackage.COACH_ANDROID.packageName : sourcePackageName;
  }

  public boolean hasVerifiedAgeAndGender(){
    return verifiedAge != null && verifiedGender != null;
  }

  /**
   * This requires both values that hasVerifiedAgeAndGender checks, so a true result here implies a
   * true result there.
   */
  public boolean hasVerifiedWeightLossData(){
    return verifiedAge != null && verifiedGender != null && verifiedHeight != null &&
            verifiedStartingWeight != null && verifiedCurrentWeight != null && verifiedTargetWeight != null;
  }

  public void setLastOnline(Calendar lastOnline) {
    this.lastOnline = lastOnline;
  }

  public void setSourcePackageName(SourcePackage sourcePackage) {
    this.sourcePackageName = sourcePackage.packageName;
  }

  public void setSourcePackageName(String sourcePackageName) {
    this.sourcePackageName = sourcePackageName;
  }

  /**
   * Primitive flags are always written. Boxed fields go through putOpt and are dropped when null,
   * which matches the has() checks used on read.
   */
  public JSONObject toJSONObject() throws JSONException {
    JSONObject json = new JSONObject();
    json.put("name", this.name);
    json.put("profilePictureUrl", this.profilePictureUrl);
    json.put("description", this.description);
    json.put("hasAgePreference", this.hasAgePreference);
    json.put("hasLocationPreference", this.hasLocationPreference);
    json.put("hasGenderPreference", this.hasGenderPreference);
    json.putOpt("hasKids", this.hasKids);
    json.put("hasWeightGoalPreference", this.hasWeightGoalPreference);
    json.putOpt("otherPreferences", this.otherPreferences);

    json.putOpt("verifiedAge", this.verifiedAge);
    if (this.verifiedGender != null) {
      // The gender is written with toString and read back through Gender.parseString.
      json.putOpt("verifiedGender", this.verifiedGender.toString());
    }
    json.putOpt("verifiedHeight", this.verifiedHeight);
    json.putOpt("verifiedStartingWeight", this.verifiedStartingWeight);
    json.putOpt("verifiedCurrentWeight", this.verifiedCurrentWeight);
    json.putOpt("verifiedTargetWeight", this.verifiedTargetWeight);

    json.putOpt("weightToLoseKg", this.weightToLoseKg);
    json.putOpt("workoutsPerWeek", this.workoutsPerWeek);
    json.put("wantsToBeAGroupLeader", this.wantsToBeAGroupLeader);

    // The raw field is written, not the getter, so the COACH_ANDROID default is never saved and a
    // round trip keeps the key absent.
    json.putOpt("sourcePackageName", this.sourcePackageName);
    
    json.putOpt("language", this.language);
    json.putOpt("gmtOffsetInSeconds", this.gmtOffsetInSeconds);
    if (this.lastOnline != null) {
      // The same SqlDateUtils format is used for lastOnline when it is parsed back.
      json.put("lastOnline", SqlDateUtils.getSQLDateTimeString(this.lastOnline));
    }

    json.putOpt("caresAboutGroups", this.caresAboutGroups);
    json.putOpt("canBeInSuperGroup", this.canBeInSuperGroup);
    return json;
  }

  public String toJson(){
    try {
      return toJSONObject().toString();
    } catch (JSONException e) {
      throw new RuntimeException(e);
    }
  }

  public boolean wasCreatedByNoomIOS() {
    // This goes through the defaulted getter, so a profile without a package name is checked as
    // the COACH_ANDROID package.
    return SourcePackage.isCoachIOS(getSourcePackageName());
  }

}
