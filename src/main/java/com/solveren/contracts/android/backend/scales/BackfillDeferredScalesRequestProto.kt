/*
 * Defines a protobuf request for the pbandk library that wraps an optional Body carrying a job
 * type and an optional start and end timestamp. Each message class pairs immutable fields with a
 * companion whose descriptor lists every field's proto name, number, type and JSON name, which
 * pbandk reads to encode, decode and render JSON. Decoding enters through each companion's
 * decodeWith, merging through plus, and unknownFields holds any field numbers the descriptors do
 * not list.
 */
package com.solveren.contracts.android.backend.scales

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class BackfillDeferredScalesRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging is handed to protoMergeImpl; the class itself holds no merge logic.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<BackfillDeferredScalesRequestProto>
        get() = Companion.descriptor
    /**
     * Caching the size with lazy is sound only because every field is a val, so the computed size
     * can never go stale.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * An unset jobType falls back to the enum's zero value, while unset timestamps stay null;
     * nothing here checks that startTime precedes endTime.
     */
    data class Body(
        val jobType: ScaleJobTypeProto.Value = ScaleJobTypeProto.Value.fromValue(0),
        val startTime: Timestamp? = null,
        val endTime: Timestamp? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body>
            get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            /**
             * Field numbers 1 to 3, not the Kotlin names, identify fields on the wire, so changing
             * a number breaks reading data encoded earlier.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.scales.BackfillDeferredScalesRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "job_type",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(ScaleJobTypeProto.Value),
                            jsonName = "jobType",
                            value = Body::jobType
                        ),
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "start_time",
                            number = 2,
                            type = FieldDescriptor.Type.Message(Timestamp),
                            jsonName = "startTime",
                            value = Body::startTime
                        ),
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "end_time",
                            number = 3,
                            type = FieldDescriptor.Type.Message(Timestamp),
                            jsonName = "endTime",
                            value = Body::endTime
                        )
                    )
                )
            /**
             * Built on first use with every field at its default.
             */
            val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
        }
    }

    companion object : Message.Companion<BackfillDeferredScalesRequestProto> {
        /**
         * The single body field, number 1, takes its type from Body's companion descriptor.
         */
        override val descriptor: MessageDescriptor<BackfillDeferredScalesRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.scales.BackfillDeferredScalesRequestProto",
                messageClass = BackfillDeferredScalesRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(Body),
                        jsonName = "body",
                        value = BackfillDeferredScalesRequestProto::body
                    )
                )
            )
        val defaultInstance: BackfillDeferredScalesRequestProto by lazy { BackfillDeferredScalesRequestProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
    }
}
