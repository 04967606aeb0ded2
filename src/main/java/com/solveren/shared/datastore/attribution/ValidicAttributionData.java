/*
 * Attribution record for the VALIDIC type with three strings: a uuid, a source identifier and a
 * source name. Jackson fills them through the creator constructor, which stores them unchanged and
 * sets the type itself, and writes them back as public fields.
 */
package com.solveren.shared.datastore.attribution;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nonnull;

public class ValidicAttributionData extends BaseAttributionData {

    public static final String TYPE_NAME = "VALIDIC";

    @Nonnull public final String uuid;
    @Nonnull public final String sourceIdentifier;
    @Nonnull public final String sourceName;

    @JsonCreator
    public ValidicAttributionData(@JsonProperty("uuid") @Nonnull String uuid,
                                  @JsonProperty("sourceIdentifier") @Nonnull String sourceIdentifier,
                                  @JsonProperty("sourceName") @Nonnull String sourceName) {
        super(TYPE_NAME);

        this.uuid = uuid;
        this.sourceIdentifier = sourceIdentifier;
        this.sourceName = sourceName;
    }
}
