/*
 * Holds one tool's lock flag and pin state and converts them to and from SingleToolStateProto
 * through protoIso, handing the pin state to ToolPinState's own conversion.
 */
package com.solveren.usermodel.data.baseline.features.nx1

import arrow.optics.PIso
import com.solveren.contracts.android.usermodel.baselined.features.SingleToolStateProto

data class ToolStateConfig(
    val isLocked: Boolean?,
    val pinState: ToolPinState?
) {
    fun toProto() = protoIso.get(this)

    companion object {
        fun fromProto(proto: SingleToolStateProto) = protoIso.reverseGet(proto)

        // Nulls pass through unchanged, and a missing pin state is neither converted nor
        // defaulted, so a config with pinState null gives a proto with pinState null and back.
        val protoIso =
            PIso<ToolStateConfig, ToolStateConfig, SingleToolStateProto, SingleToolStateProto>(
                { domain ->
                    SingleToolStateProto(
                        pinState = domain.pinState?.toProto(),
                        locked = domain.isLocked
                    )
                },
                { proto ->
                    ToolStateConfig(
                        isLocked = proto.locked,
                        pinState = proto.pinState?.run(ToolPinState.Companion::fromProto)
                    )
                }
            )
    }
}
