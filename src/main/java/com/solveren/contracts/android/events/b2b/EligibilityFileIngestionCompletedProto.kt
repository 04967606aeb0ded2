/*
 * Defines an immutable pbandk protobuf message with an Int32 partner id (field 1), an optional
 * Timestamp ingestion time (field 2), and any unknown fields read from the wire. The companion's
 * descriptor lists both fields with their wire numbers, types, property getters and JSON names,
 * and pbandk's generic encode, decode, size and JSON code works from it. Decoding and merging are
 * handed to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class EligibilityFileIngestionCompletedProto(
    val partnerId: Int = 0,
    val ingestionTime: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

    /**
     * Merging is delegated to protoMergeImpl, which receives other exactly as given, including
     * null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * Every instance returns the one shared companion descriptor rather than building its own.
     */
    override val descriptor: MessageDescriptor<EligibilityFileIngestionCompletedProto> get() = Companion.descriptor

    /**
     * Computed once on first access and then reused, which holds because every property is a
     * read-only val fixed at construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<EligibilityFileIngestionCompletedProto> {
        /**
         * All-defaults instance: partnerId 0, ingestionTime null, no unknown fields.
         */
        val defaultInstance: EligibilityFileIngestionCompletedProto by lazy { EligibilityFileIngestionCompletedProto() }

        override fun decodeWith(u: MessageDecoder): EligibilityFileIngestionCompletedProto =
            EligibilityFileIngestionCompletedProto.decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 and their types fix the wire format, so changing either breaks
         * decoding of messages that were already encoded.
         */
        override val descriptor: MessageDescriptor<EligibilityFileIngestionCompletedProto> =
            MessageDescriptor(
                "noom_contracts.events.b2b.EligibilityFileIngestionCompletedProto",
                EligibilityFileIngestionCompletedProto::class,
                EligibilityFileIngestionCompletedProto.Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "partner_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        value = EligibilityFileIngestionCompletedProto::partnerId,
                        jsonName = "partnerId",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "ingestion_time",
                        number = 2,
                        type = FieldDescriptor.Type.Message<Timestamp>(
                            messageCompanion = Timestamp.Companion,
                        ),
                        value = EligibilityFileIngestionCompletedProto::ingestionTime,
                        jsonName = "ingestionTime",
                    ),
                ))
    }
}
