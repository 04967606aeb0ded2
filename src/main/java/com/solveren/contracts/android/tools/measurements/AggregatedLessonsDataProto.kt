/*
 * Defines an immutable protobuf message carrying two int32 totals, lessons completed and seconds
 * read, serialized with pbandk. The companion's descriptor maps each property to its wire number,
 * type and JSON name, while decoding and merging are delegated to helper functions; any
 * unrecognized fields are kept in unknownFields.
 */
package com.solveren.contracts.android.tools.measurements

import pbandk.Export

@Export
data class AggregatedLessonsDataProto(
    val sumLessonsCompleted: Int = 0,
    val sumSecondsRead: Int = 0,
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging returns a new instance built by protoMergeImpl rather than changing this one.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * The encoded size is computed on first access and cached, which holds because every property
     * is a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<AggregatedLessonsDataProto> {
        /**
         * Created lazily on first use, with both totals 0 and no unknown fields.
         */
        val defaultInstance by lazy { AggregatedLessonsDataProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = decodeWithImpl(u)

        /**
         * The field numbers 1 and 2 identify values in the encoded bytes, so changing them would
         * break reading data written earlier; each field refers back through this::descriptor, a
         * reference that avoids reading the property while it is still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<AggregatedLessonsDataProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.tools.measurements.AggregatedLessonsDataProto",
                messageClass = AggregatedLessonsDataProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sum_lessons_completed",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "sumLessonsCompleted",
                        value = AggregatedLessonsDataProto::sumLessonsCompleted
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sum_seconds_read",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "sumSecondsRead",
                        value = AggregatedLessonsDataProto::sumSecondsRead
                    )
                )
            )
    }

    /**
     * Every instance returns the one descriptor held by the companion.
     */
    override val descriptor: pbandk.MessageDescriptor<AggregatedLessonsDataProto>
        get() = Companion.descriptor
}
