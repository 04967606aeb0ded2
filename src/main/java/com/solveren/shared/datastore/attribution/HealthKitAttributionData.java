/*
 * Attribution record for the HEALTH_KIT type holding a bundle identifier and source name, both
 * read through the creator constructor. Unlike the Google Fit variant, an empty source name is
 * kept as given.
 */
package com.solveren.shared.datastore.attribution;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class HealthKitAttributionData extends BaseAttributionData {

    public static final String TYPE_NAME = "HEALTH_KIT";

    public final String bundleIdentifier;
    public final String sourceName;

    @JsonCreator
    public HealthKitAttributionData(@JsonProperty("bundleIdentifier") final String bundleIdentifier,
                                    @JsonProperty("sourceName") final String sourceName) {
        super(TYPE_NAME);

        this.bundleIdentifier = bundleIdentifier;
        this.sourceName = sourceName;
    }
}
