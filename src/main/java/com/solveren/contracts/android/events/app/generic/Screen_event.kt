/*
 * Decodes and merges ScreenViewedProto values and gives nullable references a non-null default.
 */
package com.solveren.contracts.android.events.app.generic

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun ScreenViewedProto.Companion.decodeWithImpl(u: MessageDecoder): ScreenViewedProto {
    var screenName = ""
    var source: String? = null
    // A repeated field number overwrites the earlier value, and numbers other than 1 and 2 are
    // kept in the returned unknownFields.
    val unknownFields = u.readMessage(ScreenViewedProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> screenName = fieldValue as String
            2 -> source = fieldValue as String
            else -> Unit
        }
    }
    return ScreenViewedProto(screenName, source, unknownFields)
}

@Export
@JsName("orDefaultScreenViewedProto")
fun ScreenViewedProto?.orDefault() = this ?: ScreenViewedProto.defaultInstance

/**
 * Example: this has source "a" and other has a null source, so the result keeps "a" but takes
 * other's screenName.
 */
internal fun ScreenViewedProto.protoMergeImpl(plus: Message?): ScreenViewedProto = (plus as? ScreenViewedProto)?.let {
    it.copy(
        source = it.source ?: source,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
