/*
 * Decodes, defaults and merges BodyScanProto, whose only known field is one optional Boolean, and
 * carries along the fields the decoder did not recognise.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun BodyScanProto.Companion.decodeWithImpl(u: MessageDecoder): BodyScanProto {
    // Null means field 1 never appeared, so a merge can tell "unset" apart from an explicit false.
    var enabledManually: kotlin.Boolean? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // If field 1 repeats, the last record read wins.
            1 -> enabledManually = _fieldValue as kotlin.Boolean
        }
    }

    return BodyScanProto(enabledManually, unknownFields)
}

@Export
@JsName("orDefaultBodyScanProto")
public fun BodyScanProto?.orDefault(): BodyScanProto = this ?: BodyScanProto.defaultInstance

// Fields set in the other message win; unset ones keep this message's value.
internal fun BodyScanProto.protoMergeImpl(plus: Message?): BodyScanProto = (plus as? BodyScanProto)?.let {
    it.copy(
        enabledManually = it.enabledManually ?: this.enabledManually,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
