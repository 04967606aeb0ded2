/*
 * Holds the sign-up fields and writes them as one JSON object string. The access code, username
 * and password are always included; the group profile data is added as a nested object only when
 * it is present.
 */
package com.solveren.shared.health;

import com.solveren.shared.groups.model.GroupProfileData;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A sign-up with a username and a hashed password, written as JSON like EnrollmentRequest.
 */
public class SignUpRequest {
    private final String accessCode;
    private final String username;
    private final String password;
    private final GroupProfileData groupProfileData;

    public SignUpRequest(@Nonnull String accessCode,
                         @Nonnull String username,
                         @Nonnull String password,
                         @Nullable GroupProfileData groupProfileData) {
        this.accessCode = accessCode;
        this.username = username;
        this.password = password;
        this.groupProfileData = groupProfileData;
    }

    @Nonnull
    public String getAccessCode() {
        return accessCode;
    }

    @Nonnull
    public String getUsername() {
        return username;
    }

    @Nonnull
    public String toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("accessCode", accessCode);
            json.put("username", username);
            json.put("password", password);
            // Without group profile data the key is left out, not written as null.
            if (groupProfileData != null) {
                json.put("groupProfileData", groupProfileData.toJSONObject());
            }
            return json.toString();
        } catch (JSONException ex) {
            throw new RuntimeException("Failed to package instance into JSON", ex);
        }
    }
}
