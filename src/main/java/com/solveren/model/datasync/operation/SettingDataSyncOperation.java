/*
 * Data sync operation carrying a Setting payload, which may be null. Its constructor converts the
 * app's CrudOperation and ThreeTen time into the base class's data-sync enum and java.time value.
 */
package com.solveren.model.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.shared.Setting;

import com.solveren.common.utils.ThreeTenJavaTime;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

public class SettingDataSyncOperation extends DataSyncOperation<Setting> {

  public SettingDataSyncOperation(@JsonProperty("uuid") @Nonnull UUID uuid,
        @JsonProperty("crudOperation") @Nonnull CrudOperation crudOperation,
        @JsonProperty("operationTime") @Nonnull ZonedDateTime operationTime,
        @JsonProperty("payload") @Nullable Setting setting) {
    // The conversion must happen before super, because the base class takes only the converted
    // types.
    super(uuid, crudOperation.toDataSync(), ThreeTenJavaTime.toJavaTime(operationTime), setting);
  }

}
