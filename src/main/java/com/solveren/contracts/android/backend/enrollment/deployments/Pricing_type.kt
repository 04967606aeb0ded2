/*
 * Decodes, defaults null to the shared instance, and merges PricingTypeProto, whose only state is
 * unknown fields.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

internal fun PricingTypeProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PricingTypeProto {
    return PricingTypeProto(u.readMessage<PricingTypeProto>(PricingTypeProto) { _, _ -> }

        )
}

@pbandk.Export
@pbandk.JsName("orDefaultPricingTypeProto")
fun PricingTypeProto?.orDefault(): PricingTypeProto = this ?: PricingTypeProto.defaultInstance

/**
 * Merging adds the other message's unknown fields, and those win on duplicate keys; null or
 * another message type returns this unchanged.
 */
internal fun PricingTypeProto.protoMergeImpl(plus: pbandk.Message?): PricingTypeProto = (plus as? PricingTypeProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this
