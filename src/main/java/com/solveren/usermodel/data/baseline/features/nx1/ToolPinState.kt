/*
 * Models whether a tool is pinned and converts that state to and from the proto PinState variants
 * through protoIso, whose two when expressions map each domain case onto one proto case and back.
 */
package com.solveren.usermodel.data.baseline.features.nx1

import arrow.optics.PIso
import com.solveren.contracts.android.usermodel.baselined.features.SingleToolStateProto

sealed class ToolPinState {
    fun toProto() = protoIso.get(this)

    object Unpinned : ToolPinState()
    /**
     * The nullable awardsNoomcoinPiece flag is placed in the Pinned proto payload and read back
     * from it unchanged.
     */
    data class Pinned(val awardsNoomcoinPiece: Boolean?) : ToolPinState()

    companion object {
        fun fromProto(proto: SingleToolStateProto.PinState<*>) = protoIso.reverseGet(proto)

        val protoIso =
            PIso<ToolPinState, ToolPinState, SingleToolStateProto.PinState<*>, SingleToolStateProto.PinState<*>>(
                { domain ->
                    when (domain) {
                        is Pinned -> SingleToolStateProto.PinState.Pinned(
                            SingleToolStateProto.Pinned(awardsNoomcoinPiece = domain.awardsNoomcoinPiece)
                        )
                        // Unpinned has no fields, so it is written as an empty Unpinned message,
                        // and any incoming Unpinned variant maps back to the single object.
                        Unpinned -> SingleToolStateProto.PinState.Unpinned(
                            SingleToolStateProto.Unpinned()
                        )
                    }
                },
                { proto ->
                    when (proto) {
                        is SingleToolStateProto.PinState.Unpinned -> Unpinned
                        is SingleToolStateProto.PinState.Pinned -> Pinned(
                            awardsNoomcoinPiece = proto.value.awardsNoomcoinPiece
                        )
                    }
                }
            )
    }
}
