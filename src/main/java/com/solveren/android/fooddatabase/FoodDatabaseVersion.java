/*
 * Immutable value describing one food database: its language code, schema version, content version
 * and whether it is a partial split. It is filled either by copying from preloaded metadata or
 * from explicit values, and toString formats all four for logging.
 */
package com.solveren.android.fooddatabase;

import com.solveren.wlc.databases.PreloadedDatabaseMetaData;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class FoodDatabaseVersion {
    @Nonnull private final String languageCode;
    private final int schemaVersion;
    private final int databaseVersion;
    private final boolean isPartial;

    /**
     * Copies the four values out of the metadata at construction, so later changes to the metadata
     * object are not seen here.
     */
    FoodDatabaseVersion(@Nullable PreloadedDatabaseMetaData database) {
        this.languageCode = database.getLanguageCode();
        this.schemaVersion = database.getSchemaVersion();
        this.databaseVersion = database.getDatabaseVersion();
        // Partial is true only when the split type equals PARTIAL; any other split type counts as
        // not partial.
        this.isPartial = database.getSplitType().equals(PreloadedDatabaseMetaData.SplitType.PARTIAL);
    }

    public int getDatabaseVersion() {
        return databaseVersion;
    }

    @Nonnull
    public String getLanguageCode() {
        return languageCode;
    }

    public int getSchemaVersion() {
        return schemaVersion;
    }

    public boolean isPartial() {
        return isPartial;
    }

    @Nonnull
    @Override
    public String toString() {
        // For example, language en, schema 3, version 12, full split prints "Language: en,
        // schemaVersion: 3, databaseVersion: 12, partial: false".
        return String.format("Language: %s, schemaVersion: %d, databaseVersion: %d, partial: %b",
                languageCode, schemaVersion, databaseVersion, isPartial);
    }

    /**
     * Sets the four fields directly without consulting any metadata.
     */
    FoodDatabaseVersion(@Nonnull String languageCode, int schemaVersion, int databaseVersion, boolean isPartial) {
        this.languageCode = languageCode;
        this.schemaVersion = schemaVersion;
        this.databaseVersion = databaseVersion;
        this.isPartial = isPartial;
    }
}
