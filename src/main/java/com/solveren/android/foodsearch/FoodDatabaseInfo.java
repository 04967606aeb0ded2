/*
 * Holds an immutable snapshot of the food database's metadata: language code, schema version,
 * database version and whether the copy is partial. It can be built from a
 * PreloadedDatabaseMetaData object or from explicit values.
 */
package com.solveren.android.foodsearch;

import com.solveren.wlc.databases.PreloadedDatabaseMetaData;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class FoodDatabaseInfo {

    @Nonnull
    private final String languageCode;

    private final int schemaVersion;

    private final int databaseVersion;

    private final boolean isPartial;

    FoodDatabaseInfo(@Nullable PreloadedDatabaseMetaData databaseMetaData) {
        this.languageCode = databaseMetaData.getLanguageCode();
        this.schemaVersion = databaseMetaData.getSchemaVersion();
        this.databaseVersion = databaseMetaData.getDatabaseVersion();
        // isPartial is true only when the split type equals PARTIAL, and false for any other split
        // type.
        this.isPartial = databaseMetaData.getSplitType().equals(PreloadedDatabaseMetaData.SplitType.PARTIAL);
    }

    FoodDatabaseInfo(@Nonnull String languageCode, int schemaVersion, int databaseVersion, boolean isPartial) {
        this.languageCode = languageCode;
        this.schemaVersion = schemaVersion;
        this.databaseVersion = databaseVersion;
        this.isPartial = isPartial;
    }

    @Nonnull
    public String getLanguageCode() {
        return languageCode;
    }

    public int getSchemaVersion() {
        return schemaVersion;
    }

    public int getDatabaseVersion() {
        return databaseVersion;
    }

    public boolean isPartial() {
        return isPartial;
    }

    @Override
    @Nonnull
    public String toString() {
        // For example, language "en", schema 3, database 12 and not partial print as "Language:
        // en, schemaVersion: 3, databaseVersion: 12, partial: false".
        return String.format("Language: %s, schemaVersion: %d, databaseVersion: %d, partial: %b", languageCode, schemaVersion, databaseVersion, isPartial);
    }
}
