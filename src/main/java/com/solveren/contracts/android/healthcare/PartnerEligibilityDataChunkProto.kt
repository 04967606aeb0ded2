/*
 * Holds one chunk of partner eligibility data as a pbandk protobuf message: a list of row messages
 * plus an optional int32 ingestion record id. The companion's descriptor maps each property to its
 * wire number and type. Decoding, merging and size calculation all work from that descriptor.
 */
package com.solveren.contracts.android.healthcare

import kotlin.collections.emptyList
import kotlin.collections.emptyMap
import kotlin.lazy
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Because this is a data class, equality and copy also cover unknownFields, which keeps decoded
 * fields whose numbers the descriptor does not list, keyed by field number.
 */
@Export
data class PartnerEligibilityDataChunkProto(
    val partnerEligibilityDataChunk: kotlin.collections.List<PartnerEligibilityDataRowProto> = emptyList(),
    val ingestionRecordId: kotlin.Int? = null,
    override val unknownFields: kotlin.collections.Map<kotlin.Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and a null other is passed straight through to it.
     */
    override operator fun plus(other: Message?): PartnerEligibilityDataChunkProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<PartnerEligibilityDataChunkProto>
        get() = Companion.descriptor

    // Computed once on first access
    override val protoSize: Int by lazy { super.protoSize }

    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    companion object : Message.Companion<PartnerEligibilityDataChunkProto> {
        /**
         * The default instance has an empty row list, a null ingestion record id and no unknown
         * fields.
         */
        val defaultInstance: PartnerEligibilityDataChunkProto by lazy { PartnerEligibilityDataChunkProto() }

        /**
         * Reads a message from decoder u by way of decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): PartnerEligibilityDataChunkProto = decodeWithImpl(u)

        /**
         * Rows are field 1 and unpacked, so each row is encoded as its own entry. Field 2 has
         * presence, so a null id is left out of the encoding while 0 is written.
         */
        override val descriptor: MessageDescriptor<PartnerEligibilityDataChunkProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.PartnerEligibilityDataChunkProto",
                messageClass = PartnerEligibilityDataChunkProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "partner_eligibility_data_chunk",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(messageCompanion = PartnerEligibilityDataRowProto),
                            packed = false
                        ),
                        jsonName = "partnerEligibilityDataChunk",
                        value = PartnerEligibilityDataChunkProto::partnerEligibilityDataChunk
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ingestion_record_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "ingestionRecordId",
                        value = PartnerEligibilityDataChunkProto::ingestionRecordId
                    )
                )
            )
    }
}
