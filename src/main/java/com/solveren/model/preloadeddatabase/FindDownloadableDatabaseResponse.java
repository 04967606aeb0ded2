/*
 * Holds the reply to a database lookup: a status from DatabaseStatus, a download URL that may be
 * null, and whether downloading over cellular is allowed. Jackson builds it through the
 * constructor's named parameters.
 */
package com.solveren.model.preloadeddatabase;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class FindDownloadableDatabaseResponse {

	@Nonnull
	public final DatabaseStatus result;

	@Nullable
	public final String downloadUrl;

	public final boolean allowDownloadOverCellular;

	public FindDownloadableDatabaseResponse(
			@JsonProperty("result") @Nonnull DatabaseStatus result,
			@JsonProperty("downloadUrl") @Nullable String downloadUrl,
			@JsonProperty("allowDownloadOverCellular") boolean allowDownloadOverCellular) {
		this.result = result;
		this.downloadUrl = downloadUrl;
		this.allowDownloadOverCellular = allowDownloadOverCellular;
	}

	public static enum DatabaseStatus {
		NOT_FOUND,
		ALREADY_LATEST,
		FOUND_NEWER
	}
}
