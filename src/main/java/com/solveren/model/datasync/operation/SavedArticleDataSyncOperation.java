/*
 * Defines a Jackson-readable data sync operation carrying a SavedArticle, extending
 * DataSyncOperation directly and passing every constructor argument through unchanged.
 */
package com.solveren.model.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.datasync.model.CrudOperation;
import com.solveren.shared.savedarticles.model.SavedArticle;

import java.time.ZonedDateTime;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SavedArticleDataSyncOperation extends DataSyncOperation<SavedArticle> {
    public SavedArticleDataSyncOperation(
            @Nonnull @JsonProperty("uuid") UUID uuid,
            @Nonnull @JsonProperty("crudOperation") CrudOperation crudOperation,
            @Nonnull @JsonProperty("operationTime") ZonedDateTime operationTime,
            @Nullable @JsonProperty("payload") SavedArticle value) {
        super(uuid, crudOperation, operationTime, value);
    }
}
