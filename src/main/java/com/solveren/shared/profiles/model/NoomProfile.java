/*
 * Immutable profile record read from JSON. Jackson calls the annotated constructor and matches
 * each parameter to the JSON property of the same name. The public final fields then expose the
 * values directly, with no getters.
 */
package com.solveren.shared.profiles.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.model.profile.NoomProfile.Gender;

public class NoomProfile {
    /**
     * Any field may be null, since the constructor copies its arguments without checks and Jackson
     * passes null for a property missing from the JSON.
     */
    @SuppressWarnings("unused")
    public final String accessCode;

    /** The user name. */
    @SuppressWarnings("unused")
    public final String name;

    @SuppressWarnings("unused")
    /** The user age. */
    public final Integer age;

    /** The user gender. */
    @SuppressWarnings("unused")
    public final Gender gender;

    /** Self description text. */
    @SuppressWarnings("unused")
    public final String description;

    /** A URL to fetch the user's profile picture. */
    @SuppressWarnings("unused")
    public final String profilePictureUrl;

    /** Construct a new profile. */
    @JsonCreator
    public NoomProfile(@JsonProperty("accessCode") final String accessCode,
                       @JsonProperty("name") final String name,
                       @JsonProperty("age") final Integer age,
                       @JsonProperty("gender") final Gender gender,
                       @JsonProperty("description") final String description,
                       @JsonProperty("profilePictureUrl") final String profilePictureUrl) {
        this.accessCode = accessCode;
        this.name = name;
        this.age = age;
        this.gender = gender;
        this.description = description;
        this.profilePictureUrl = profilePictureUrl;
    }
}
