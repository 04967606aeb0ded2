/*
 * Holds the access code, curriculum, language code and optional group profile for one enrollment,
 * and converts it to and from org.json objects. fromJson parses a string and passes the object to
 * fromJsonObject, which reads the same keys that toJsonObject writes, so a request written by
 * toJson can be read back. The group profile is the only optional part: it is written only when
 * set and read with optJSONObject, so a missing profile comes back as null. The setters make
 * instances mutable after construction.
 */
package com.solveren.shared.health;

import com.solveren.shared.curriculum.Curriculum;
import com.solveren.shared.groups.model.GroupProfileData;
import com.lorbebex.common.utils.EnumUtils;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Encapsulated class for enrollment
 * includes ability to write to JSON format
 */
public class EnrollmentRequest {
    private String accessCode;
    private String languageCode;
    private Curriculum curriculum;
    private GroupProfileData groupProfileData;

    /**
     * Only groupProfileData may be null; the other three arguments are marked non-null and are
     * stored as given.
     */
    public EnrollmentRequest(@Nonnull String accessCode,
                             @Nonnull Curriculum curriculum,
                             @Nonnull String languageCode,
                             @Nullable GroupProfileData groupProfileData) {
        this.accessCode = accessCode;
        this.curriculum = curriculum;
        this.languageCode = languageCode;
        this.groupProfileData = groupProfileData;
    }

    public static EnrollmentRequest fromJson(@Nonnull final String json) throws JSONException {
        return fromJsonObject(new JSONObject(json));
    }

    @Nonnull
    public static EnrollmentRequest fromJsonObject(@Nonnull final JSONObject json) throws JSONException {
        // getString throws JSONException when the key is missing, so accessCode, curriculum and
        // languageCode must all be present in the input.
        String accessCode = json.getString("accessCode");
        // The curriculum is read as a name string and turned into the enum through
        // EnumUtils.safeValueOf rather than Curriculum.valueOf.
        Curriculum curriculum = EnumUtils.safeValueOf(Curriculum.class, json.getString("curriculum"));
        String languageCode = json.getString("languageCode");
        // optJSONObject returns null when the key is absent, so a request without a group profile
        // yields a null groupProfileData instead of an exception.
        JSONObject groupProfileJSONObject = json.optJSONObject("groupProfileData");
        GroupProfileData groupProfileData = groupProfileJSONObject != null ? GroupProfileData.createFromJsonObject(groupProfileJSONObject) : null;

        return new EnrollmentRequest(accessCode, curriculum, languageCode, groupProfileData);
    }

    @Nonnull
    public String getAccessCode() {
        return accessCode;
    }

    @Nonnull
    public Curriculum getCurriculum() {
        return curriculum;
    }

    @Nullable
    public GroupProfileData getGroupProfileData() {
        return groupProfileData;
    }

    @Nonnull
    public String getLanguageCode() {
        return languageCode;
    }

    public void setAccessCode(@Nonnull String accessCode) {
        this.accessCode = accessCode;
    }

    public void setCurriculum(@Nonnull Curriculum curriculum) {
        this.curriculum = curriculum;
    }

    public void setGroupProfileData(@Nullable GroupProfileData groupProfileData) {
        this.groupProfileData = groupProfileData;
    }

    public void setLanguageCode(@Nonnull String languageCode) {
        this.languageCode = languageCode;
    }

    @Nonnull
    public String toJson() {
        try {
            JSONObject json = new JSONObject();
            toJsonObject(json);
            return json.toString();
        } catch (JSONException ex) {
            // Wraps the checked JSONException so callers of toJson need not declare it;
            // toJsonObject still throws it directly.
            throw new RuntimeException("Failed to package instance into JSON", ex);
        }
    }

    public void toJsonObject(@Nonnull final JSONObject result) throws JSONException {
        result.put("accessCode", accessCode);
        result.put("languageCode", languageCode);
        result.put("curriculum", curriculum);
        // The key is left out rather than written as null, which matches the optJSONObject read in
        // fromJsonObject.
        if (groupProfileData != null) {
            result.put("groupProfileData", groupProfileData.toJSONObject());
        }
    }
}
