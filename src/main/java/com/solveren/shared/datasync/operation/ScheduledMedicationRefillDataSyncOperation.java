/*
 * Wraps a ScheduledMedicationRefill as the payload of a sync operation. The uuid, CRUD kind and
 * operation time travel with it into the DataSyncOperation base.
 */
package com.solveren.shared.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.shared.medication.model.ScheduledMedicationRefill;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

public class ScheduledMedicationRefillDataSyncOperation extends DataSyncOperation<ScheduledMedicationRefill>
{
    public ScheduledMedicationRefillDataSyncOperation(@JsonProperty("uuid") @Nonnull UUID uuid,
                                                      @JsonProperty("crudOperation") @Nonnull CrudOperation crudOperation,
                                                      @JsonProperty("operationTime") @Nonnull ZonedDateTime operationTime,
                                                      @JsonProperty("payload") @Nullable ScheduledMedicationRefill payload)
    {
        super(uuid, crudOperation, operationTime, payload);
    }
}
