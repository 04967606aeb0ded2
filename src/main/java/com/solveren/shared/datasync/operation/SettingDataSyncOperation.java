/*
 * Wraps a Setting as the payload of a sync operation, and passes it with its uuid, CRUD kind and
 * operation time to the DataSyncOperation base.
 */
package com.solveren.shared.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.shared.Setting;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

public class SettingDataSyncOperation extends DataSyncOperation<Setting>
{
    /**
     * The setting is read from the JSON property "payload", not "setting", because Jackson binds
     * by the annotation names.
     */
    public SettingDataSyncOperation(@JsonProperty("uuid") @Nonnull UUID uuid,
                                    @JsonProperty("crudOperation") @Nonnull CrudOperation crudOperation,
                                    @JsonProperty("operationTime") @Nonnull ZonedDateTime operationTime,
                                    @JsonProperty("payload") @Nullable Setting setting)
    {
        super(uuid, crudOperation, operationTime, setting);
    }
}
