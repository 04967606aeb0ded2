/*
 * Carries the JSON answer that describes a downloadable database: a schema version, a database
 * version and the URL to fetch it from. Jackson builds it through the annotated constructor, and
 * the values are read back through the getters.
 */
package com.solveren.shared.web.database;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nonnull;

public class DownloadableDatabaseResponse {
    /**
     * There are no setters, so the constructor is the only place these fields are assigned.
     */
    @Nonnull private Integer schemaVersion;
    @Nonnull private Integer databaseVersion;
    @Nonnull private String downloadUrl;

    @JsonCreator
    public DownloadableDatabaseResponse(@JsonProperty("schemaVersion") final Integer schemaVersion,
                                        @JsonProperty("databaseVersion") final Integer databaseVersion,
                                        @JsonProperty("downloadUrl") final String downloadUrl) {
        this.schemaVersion = schemaVersion;
        this.databaseVersion = databaseVersion;
        this.downloadUrl = downloadUrl;
    }

    @Nonnull
    public Integer getDatabaseVersion() {
        return databaseVersion;
    }

    @Nonnull
    public String getDownloadUrl() {
        return downloadUrl;
    }

    @Nonnull
    public Integer getSchemaVersion() {
        return schemaVersion;
    }
}
