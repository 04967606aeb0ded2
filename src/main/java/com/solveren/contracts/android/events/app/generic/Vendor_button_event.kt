/*
 * Supplies the decoding, null-defaulting and merging logic that VendorButtonTappedProto delegates
 * to. Decoding gathers each field in a local variable as the decoder reports it, then builds one
 * message at the end.
 */
package com.solveren.contracts.android.events.app.generic

import kotlin.collections.plus
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun VendorButtonTappedProto.Companion.decodeWithImpl(u: MessageDecoder): VendorButtonTappedProto {
    var buttonName = ""
    var vendorName = ""
    var buttonContext: VendorButtonTappedProto.ButtonContext<*>? = null

    // The lambda runs for each field read, so a field number that repeats keeps its last value;
    // the map that readMessage returns becomes unknownFields.
    val unknownFields = u.readMessage(VendorButtonTappedProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> buttonName = _fieldValue as String
            2 -> vendorName = _fieldValue as String
            3 -> buttonContext =
                VendorButtonTappedProto.ButtonContext.ScreenName(_fieldValue as String)
        }
    }

    return VendorButtonTappedProto(
        buttonName,
        vendorName,
        buttonContext,
        unknownFields
    )
}

@Export
@JsName("orDefaultVendorButtonTappedProto")
fun VendorButtonTappedProto?.orDefault(): VendorButtonTappedProto =
    this ?: VendorButtonTappedProto.defaultInstance

/**
 * The button and vendor names from other replace this one's. Its context replaces this one's only
 * when it is non-null. For a shared unknown-field key, the entry from other wins, because Map plus
 * keeps the right-hand value.
 */
internal fun VendorButtonTappedProto.protoMergeImpl(other: Message?): VendorButtonTappedProto =
    (other as? VendorButtonTappedProto)?.let {
        it.copy(
            buttonContext = it.buttonContext ?: buttonContext,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
