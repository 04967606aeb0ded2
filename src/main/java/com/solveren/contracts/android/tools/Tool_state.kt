/*
 * Decodes, merges and null-defaults ToolStateProto, whose enable and disable times are
 * CivilDateTimeProto messages and whose enabled flag is optional.
 */
package com.solveren.contracts.android.tools

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultToolStateProto")
public fun ToolStateProto?.orDefault(): ToolStateProto = this ?: ToolStateProto.defaultInstance

/**
 * The incoming message supplies isPinned and isCollapsedInSuccessKit. enableOn and disableOn are
 * merged when the receiver has them, and enabled keeps the receiver's value only when the incoming
 * one is null.
 */
internal fun ToolStateProto.protoMergeImpl(plus: Message?): ToolStateProto = (plus as? ToolStateProto)?.let {
    it.copy(
        enableOn = enableOn?.plus(plus.enableOn) ?: plus.enableOn,
        disableOn = disableOn?.plus(plus.disableOn) ?: plus.disableOn,
        enabled = plus.enabled ?: enabled,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun ToolStateProto.Companion.decodeWithImpl(u: MessageDecoder): ToolStateProto {
    var isPinned = false
    var isCollapsedInSuccessKit = false
    var enableOn: CivilDateTimeProto? = null
    var disableOn: CivilDateTimeProto? = null
    // A null here means field 3 was absent, which lets a later merge keep an earlier enabled
    // value.
    var enabled: Boolean? = null

    // Field numbers differ from the constructor order: enabled is field 3
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> isPinned = _fieldValue as Boolean
            2 -> isCollapsedInSuccessKit = _fieldValue as Boolean
            3 -> enabled = _fieldValue as Boolean
            4 -> enableOn = _fieldValue as CivilDateTimeProto
            5 -> disableOn = _fieldValue as CivilDateTimeProto
        }
    }

    return ToolStateProto(isPinned, isCollapsedInSuccessKit, enableOn, disableOn, enabled, unknownFields)
}
