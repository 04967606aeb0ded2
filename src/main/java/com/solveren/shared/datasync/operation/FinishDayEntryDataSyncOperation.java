/*
 * Wraps a FinishDayEntry as the payload of a sync operation, together with its uuid, CRUD kind and
 * operation time, all of which are passed to the DataSyncOperation base.
 */
package com.solveren.shared.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.wlc.path.model.FinishDayEntry;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

public class FinishDayEntryDataSyncOperation extends DataSyncOperation<FinishDayEntry>
{
    /**
     * The entry is bound from the JSON property "payload", not "entry", because Jackson matches on
     * the annotation names rather than on parameter names.
     */
    public FinishDayEntryDataSyncOperation(@JsonProperty("uuid") @Nonnull UUID uuid,
                                           @JsonProperty("crudOperation") @Nonnull CrudOperation crudOperation,
                                           @JsonProperty("operationTime") @Nonnull ZonedDateTime operationTime,
                                           @JsonProperty("payload") @Nullable FinishDayEntry entry)
    {
        super(uuid, crudOperation, operationTime, entry);
    }
}
