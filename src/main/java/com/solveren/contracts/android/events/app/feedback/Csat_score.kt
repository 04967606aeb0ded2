/*
 * Decodes CsatDialogShownProto from a MessageDecoder, merges two instances field by field, and
 * maps a null message to the default instance.
 */
package com.solveren.contracts.android.events.app.feedback

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun CsatDialogShownProto.Companion.decodeWithImpl(u: MessageDecoder): CsatDialogShownProto {
    var csatScore: Int? = null
    var isSetByUser: Boolean? = null

    val unknownFields = u.readMessage(CsatDialogShownProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The nullable casts follow the presence-tracking types; a repeated field keeps the
            // last value read.
            1 -> csatScore = fieldValue as Int?
            2 -> isSetByUser = fieldValue as Boolean?
        }
    }

    return CsatDialogShownProto(csatScore, isSetByUser, unknownFields)
}

@Export
@JsName("orDefault")
public fun CsatDialogShownProto?.orDefault(): CsatDialogShownProto = this ?: CsatDialogShownProto.defaultInstance

/**
 * For example, if this has score 4 and flag true and plus has score null and flag false, the
 * result has score 4 and flag false.
 */
internal fun CsatDialogShownProto.protoMergeImpl(plus: Message?): CsatDialogShownProto = (plus as? CsatDialogShownProto)?.copy(
    csatScore = plus.csatScore ?: csatScore,
    isSetByUser = plus.isSetByUser ?: isSetByUser,
    unknownFields = unknownFields + plus.unknownFields
) ?: this
