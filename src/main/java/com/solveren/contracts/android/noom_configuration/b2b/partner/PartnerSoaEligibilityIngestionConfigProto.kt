/*
 * Defines an immutable protobuf message holding a list of 32-bit partner ids, with a companion
 * descriptor that ties it to the pbandk runtime; decoding and merging are delegated to
 * decodeWithImpl and protoMergeImpl in this package.
 */
package com.solveren.contracts.android.noom_configuration.b2b.partner

import pbandk.Export

@Export
@OptIn(pbandk.PublicForGeneratedCode::class)
data class PartnerSoaEligibilityIngestionConfigProto(
    val partnerIdsIngestedThroughSoa: List<Int> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging appends the other message's ids after this one's; a null message or one of another
     * type leaves this instance unchanged.
     */
    override operator fun plus(other: pbandk.Message?): PartnerSoaEligibilityIngestionConfigProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<PartnerSoaEligibilityIngestionConfigProto> get() = Companion.descriptor
    /**
     * Computed once per instance on first read; caching holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<PartnerSoaEligibilityIngestionConfigProto> {
        /**
         * Shared empty instance, built on first use and returned by orDefault for a null receiver.
         */
        val defaultInstance: PartnerSoaEligibilityIngestionConfigProto by lazy { PartnerSoaEligibilityIngestionConfigProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): PartnerSoaEligibilityIngestionConfigProto = decodeWithImpl(u)

        /**
         * Field 1 is a packed repeated int32, so encoders write the ids as one length-delimited
         * run.
         */
        override val descriptor: pbandk.MessageDescriptor<PartnerSoaEligibilityIngestionConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.b2b.partner.PartnerSoaEligibilityIngestionConfigProto",
                messageClass = PartnerSoaEligibilityIngestionConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "partner_ids_ingested_through_soa",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated<Int>(
                            valueType = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                            packed = true
                        ),
                        jsonName = "partnerIdsIngestedThroughSoa",
                        value = PartnerSoaEligibilityIngestionConfigProto::partnerIdsIngestedThroughSoa
                    )
                )
            )
    }
}
