/*
 * Immutable description of an external data source that supplies actions, built by Jackson from
 * JSON through the annotated constructors. The outer object names the action type and the external
 * platform and source. The nested IntegratingSource records which platform integrated it and,
 * optionally, a hashed device id.
 */
package com.solveren.shared.externalsync;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.shared.Platform;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PartnerDataSource {

    @Nonnull
    public final String actionType;

    @Nonnull
    public final String externalPlatform;

    @Nonnull
    public final String externalDataSourceIdentifier;

    @Nonnull
    public final String externalDataSourceName;

    @Nonnull
    public final IntegratingSource integratingSource;

    @JsonCreator
    public PartnerDataSource(@JsonProperty("actionType") @Nonnull String actionType,
                      @JsonProperty("externalPlatform") @Nonnull String externalPlatform,
                      @JsonProperty("externalDataSourceIdentifier") @Nonnull String externalDataSourceIdentifier,
                      @JsonProperty("externalDataSourceName") @Nonnull String externalDataSourceName,
                      @JsonProperty("integratingSource") @Nonnull IntegratingSource integratingSource) {
        this.actionType = actionType;
        this.externalPlatform = externalPlatform;
        this.externalDataSourceIdentifier = externalDataSourceIdentifier;
        this.externalDataSourceName = externalDataSourceName;
        this.integratingSource = integratingSource;
    }

    public static class IntegratingSource {

        @Nonnull
        public final Platform platform;

        /**
         * The only optional field; when it is absent or null in the JSON, it stays null.
         */
        @Nullable
        public final String hashedDeviceId;

        @JsonCreator
        public IntegratingSource(@JsonProperty("platform") @Nonnull Platform platform,
                                 @JsonProperty("hashedDeviceId") @Nullable String hashedDeviceId) {
            this.platform = platform;
            this.hashedDeviceId = hashedDeviceId;
        }
    }
}
