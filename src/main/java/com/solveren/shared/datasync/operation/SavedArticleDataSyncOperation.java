/*
 * Wraps a SavedArticle as the payload of a sync operation, alongside the uuid, CRUD kind and
 * operation time that the DataSyncOperation base stores.
 */
package com.solveren.shared.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.shared.savedarticles.model.SavedArticle;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

public class SavedArticleDataSyncOperation extends DataSyncOperation<SavedArticle>
{
    /**
     * The article comes from the JSON property "payload" even though the parameter is named entry,
     * and it may be null.
     */
    public SavedArticleDataSyncOperation(@JsonProperty("uuid") @Nonnull UUID uuid,
                                         @JsonProperty("crudOperation") @Nonnull CrudOperation crudOperation,
                                         @JsonProperty("operationTime") @Nonnull ZonedDateTime operationTime,
                                         @JsonProperty("payload") @Nullable SavedArticle entry)
    {
        super(uuid, crudOperation, operationTime, entry);
    }
}
