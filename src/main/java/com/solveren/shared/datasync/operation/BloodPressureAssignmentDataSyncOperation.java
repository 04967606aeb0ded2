/*
 * Concrete Assignment operation registered by name in DataSyncOperation's subtype table, so JSON
 * carrying that type value is read into this class. It keeps no state of its own and hands every
 * argument unchanged to its abstract parent.
 */
package com.solveren.shared.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.shared.datastore.Assignment;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

public class BloodPressureAssignmentDataSyncOperation extends AssignmentDataSyncOperation {

    public BloodPressureAssignmentDataSyncOperation(@JsonProperty("uuid") @Nonnull UUID uuid,
                                                    @JsonProperty("crudOperation") @Nonnull CrudOperation crudOperation,
                                                    @JsonProperty("operationTime") @Nonnull ZonedDateTime operationTime, @JsonProperty("payload") @Nullable Assignment payload) {
        super(uuid, crudOperation, operationTime, payload);
    }
}
