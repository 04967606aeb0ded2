/*
 * Decodes, defaults and merges OffersConfigProto: the decoder hands each field to a callback, null
 * receivers fall back to the shared default instance, and a merge lays a second message over this
 * one.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@ExperimentalUnsignedTypes
internal fun OffersConfigProto.Companion.decodeWithImpl(u: MessageDecoder): OffersConfigProto {
    var isOfferCooldownEnabled: Boolean? = null

    // readMessage calls the lambda for each field it reads and returns the leftovers as unknown
    // fields; if field 1 repeats, the last value read wins.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> isOfferCooldownEnabled = fieldValue as Boolean
        }
    }

    return OffersConfigProto(isOfferCooldownEnabled, unknownFields)
}

@JsName("orDefaultOffersConfigProto")
@Export
@ExperimentalUnsignedTypes
public fun OffersConfigProto?.orDefault(): OffersConfigProto = this ?: OffersConfigProto.defaultInstance

@ExperimentalUnsignedTypes
internal fun OffersConfigProto.protoMergeImpl(plus: Message?): OffersConfigProto = (plus as? OffersConfigProto)?.let {
    it.copy(
        isOfferCooldownEnabled = it.isOfferCooldownEnabled ?: this.isOfferCooldownEnabled,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
