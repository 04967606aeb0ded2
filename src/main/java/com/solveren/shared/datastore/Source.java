package com.solveren.shared.datastore;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.shared.Platform;
import com.solveren.shared.Product;
import com.solveren.util.StringUtilsKt;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class Source {
    /**
     * The platform that is creating the assignment. This should indicate iOS Server / Migration.
     */
    public enum MigrationSource {
        SERVER,
        SERVER_BACKFILL,
        ANDROID,
        IOS
    }

    @Nonnull public final Platform platform;
    @Nonnull public final Product product;

    /**
     * The hashed device id that created the assignment. This is hashed to anonymize the sources
     */
    @Nullable public final String hashedDeviceId;

    /** Indicates whether the assignment was migrated at any point */
    @Nullable public final MigrationSource migrationSource;

    /**
     * Deserialization reads the migration source from the "migrationSourcePlatform" property, not
     * from a property named after the field.
     */
    public Source(@JsonProperty("platform") @Nonnull final Platform platform,
                  @JsonProperty("product") @Nonnull final Product product,
                  @JsonProperty("hashedDeviceId") @Nullable final String hashedDeviceId,
                  @JsonProperty("migrationSourcePlatform") @Nullable final MigrationSource migrationSource) {
        this.platform = platform;
        this.product = product;
        this.hashedDeviceId = hashedDeviceId;
        this.migrationSource = migrationSource;
    }

    public Source(@Nonnull final Platform platform,
                  @Nonnull final Product product,
                  @Nullable final String hashedDeviceId) {
        // Leaves the migration source null, for an assignment created without migration.
        this(platform, product, hashedDeviceId, null);
    }

    /**
     * Returns a Source given a Platform, Android Id as a string, and Product.
     */
    public static Source fromUnhashedAndroidId(final Platform platform, final Product product, final String unhashedDeviceId) {
        // Only the SHA-256 digest of the device id is stored in the Source; the unhashed id is not
        // kept.
        final String hashedDeviceId = StringUtilsKt.computeSHA256(unhashedDeviceId);
        return new Source(platform, product, hashedDeviceId);
    }
}
