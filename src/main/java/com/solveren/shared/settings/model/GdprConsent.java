package com.solveren.shared.settings.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The user's marketing consent and where it came from; stored as JSON in a setting.
 */
public class GdprConsent {

    public enum Source {
        /** Recorded by the app, e.g. granted outside the EU. */
        AUTO,
        /** The user's own choice in the app. */
        IN_APP,
    }

    public final boolean granted;
    public final Source source;

    @JsonCreator
    public GdprConsent(@JsonProperty("granted") boolean granted, @JsonProperty("source") Source source) {
        this.granted = granted;
        this.source = source;
    }
}
