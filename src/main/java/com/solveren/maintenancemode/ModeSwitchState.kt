/*
 * Records which weight-mode switch, if any, is pending and for what date. The states are stored
 * through Jackson with a wrapper object keyed by subtype name, for example {"no_scheduled":{}},
 * and the class also supports Java serialization.
 */
package com.solveren.maintenancemode

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import java.io.Serializable
import java.time.LocalDate

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    property = "type",
    include = JsonTypeInfo.As.WRAPPER_OBJECT,
)
@JsonSubTypes(
    JsonSubTypes.Type(ModeSwitchState.NoSwitchesScheduled::class, name = "no_scheduled"),
    JsonSubTypes.Type(
        ModeSwitchState.SwitchToMaintenanceScheduled::class,
        name = "maintenance_scheduled",
    ),
    JsonSubTypes.Type(
        ModeSwitchState.SwitchToWeightLossScheduled::class,
        name = "weight_loss_scheduled",
    ),
)
sealed class ModeSwitchState : Serializable {
    companion object {
        /**
         * A fixed version id keeps Java-serialized states readable across compatible class
         * changes.
         */
        const val serialVersionUID = 1L
    }

    @JsonTypeName("no_scheduled")
    object NoSwitchesScheduled : ModeSwitchState()

    @JsonTypeName("maintenance_scheduled")
    data class SwitchToMaintenanceScheduled(
        val forDate: LocalDate,
    ) : ModeSwitchState()

    @JsonTypeName("weight_loss_scheduled")
    data class SwitchToWeightLossScheduled(
        val forDate: LocalDate,
    ) : ModeSwitchState()
}
