/*
 * Server reply to a downloadable-database lookup, which Jackson builds through the annotated
 * constructor. The status reports no database, the cached copy is current, or a newer one exists.
 * downloadUrl may be null.
 */
package com.lorbebex.noomserver.shared;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class FindDownloadableDatabaseResponse {
    @Nonnull
    public final DatabaseStatus result;
    @Nullable
    public final String downloadUrl;
    public final boolean allowDownloadOverCellular;

    public FindDownloadableDatabaseResponse(@JsonProperty("result") @Nonnull DatabaseStatus result, @JsonProperty("downloadUrl") @Nullable String downloadUrl, @JsonProperty("allowDownloadOverCellular") boolean allowDownloadOverCellular) {
        this.result = result;
        this.downloadUrl = downloadUrl;
        this.allowDownloadOverCellular = allowDownloadOverCellular;
    }

    public enum DatabaseStatus {
        NOT_FOUND, ALREADY_LATEST, FOUND_NEWER
    }
}
