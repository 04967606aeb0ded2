/*
 * Defines an immutable message that pairs a partner id with segment id strings, and describes it
 * to pbandk. Decoding and merging go through decodeWithImpl and protoMergeImpl, and equality and
 * hashing compare both fields plus unknownFields.
 */
package com.solveren.contracts.android.noom_configuration.b2b.partner

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class MedEligibleSegmentsProto(
    val partnerId: Int = 0,
    val segmentIds: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): MedEligibleSegmentsProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then reused, which holds because every property is
     * a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : pbandk.Message.Companion<MedEligibleSegmentsProto> {
        /**
         * Built on first use with every field at its default: partnerId 0 and empty lists and
         * maps.
         */
        public val defaultInstance: MedEligibleSegmentsProto by lazy { MedEligibleSegmentsProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): MedEligibleSegmentsProto = decodeWithImpl(u)

        /**
         * Field numbers, names and types here drive encoding, decoding and JSON. Changing a number
         * breaks compatibility with existing encoded data.
         */
        override val descriptor: MessageDescriptor<MedEligibleSegmentsProto> = MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.b2b.partner.MedEligibleSegmentsProto",
            messageClass = MedEligibleSegmentsProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "partner_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "partnerId",
                        value = MedEligibleSegmentsProto::partnerId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "segment_ids",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
                        jsonName = "segmentIds",
                        value = MedEligibleSegmentsProto::segmentIds
                    )
                )
            }
        )
    }

    public override val descriptor get() = MedEligibleSegmentsProto.descriptor
    /**
     * Compares exactly the fields that hashCode combines, so equal messages always hash alike.
     */
    override fun equals(other: Any?) = other is MedEligibleSegmentsProto && partnerId == other.partnerId && segmentIds == other.segmentIds && unknownFields == other.unknownFields
    /**
     * Example: for partnerId 2 with an empty list (hash 1) and an empty map (hash 0), the result
     * is 31*(31*2+1)+0 = 1953.
     */
    override fun hashCode(): Int = 31 * (31 * partnerId.hashCode() + segmentIds.hashCode()) + unknownFields.hashCode()
}
