/*
 * Carries an IOSNotificationSetting payload as a plain String inside a sync operation, and hands
 * it to the DataSyncOperation base with the uuid, CRUD kind and time.
 */
package com.solveren.shared.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

public class IOSNotificationSettingDataSyncOperation extends DataSyncOperation<String>
{
    /**
     * The payload is not interpreted here. Its format is left to whatever reads it back from the
     * base class.
     */
    public IOSNotificationSettingDataSyncOperation(@JsonProperty("uuid") @Nonnull UUID uuid,
                                                   @JsonProperty("crudOperation") @Nonnull CrudOperation crudOperation,
                                                   @JsonProperty("operationTime") @Nonnull ZonedDateTime operationTime,
                                                   @JsonProperty("payload") @Nullable String payload)
    {
        super(uuid, crudOperation, operationTime, payload);
    }
}
