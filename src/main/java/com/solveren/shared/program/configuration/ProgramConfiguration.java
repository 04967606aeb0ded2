/*
 * Immutable holder for program settings, built by Jackson through the annotated constructor. All
 * four values are marked nullable, so a property missing from the JSON leaves its field null.
 */
package com.solveren.shared.program.configuration;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

import org.threeten.bp.LocalDateTime;

public class ProgramConfiguration {

    @Nullable public final String businessType;
    /**
     * The ThreeTen backport LocalDateTime carries no zone or offset, so this start time only
     * becomes an instant once a zone is applied.
     */
    @Nullable public final LocalDateTime programStartTime;
    @Nullable public final String branding;
    @Nullable public final String customSupportEmail;

    @JsonCreator
    public ProgramConfiguration(@JsonProperty("businessType") @Nullable final String businessType,
                                @JsonProperty("programStartTime") @Nullable final LocalDateTime programStartTime,
                                @JsonProperty("branding") @Nullable final String branding,
                                @JsonProperty("customSupportEmail") @Nullable final String customSupportEmail) {
        this.businessType = businessType;
        this.programStartTime = programStartTime;
        this.branding = branding;
        this.customSupportEmail = customSupportEmail;
    }
}
