/*
 * Holds a protobuf message with four optional snack-time flags for morning, afternoon, evening and
 * night, each a nullable Boolean so that an unset field stays distinct from false. The companion's
 * descriptor binds each property to its field number and JSON name, and pbandk reads that table to
 * encode and decode the message. Decoding and merging are handed to decodeWithImpl and
 * protoMergeImpl. Fields that the descriptor does not name are kept in unknownFields.
 */
package com.solveren.contracts.android.usermodel.baselined.lifestyle.habits

import pbandk.Export

@Export
data class SnackTimingProto(
    val morning: Boolean? = null,
    val afternoon: Boolean? = null,
    val evening: Boolean? = null,
    val night: Boolean? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Every instance returns the one descriptor held by the companion rather than building its
     * own.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then reused, since every constructor property is a
     * val.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<SnackTimingProto> {
        /**
         * All four flags are null and no unknown fields are present, and the instance is built
         * only on first use.
         */
        val defaultInstance by lazy { SnackTimingProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = SnackTimingProto.decodeWithImpl(u)

        /**
         * With hasPresence = true, a null field is left off the wire, while an explicit false is
         * written. Changing numbers 1 to 4 would misread data that was encoded earlier.
         */
        override val descriptor: pbandk.MessageDescriptor<SnackTimingProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.usermodel.baselined.lifestyle.habits.SnackTimingProto",
            messageClass = SnackTimingProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "morning",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                    jsonName = "morning",
                    value = SnackTimingProto::morning
                ),

                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "afternoon",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                    jsonName = "afternoon",
                    value = SnackTimingProto::afternoon
                ),

                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "evening",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                    jsonName = "evening",
                    value = SnackTimingProto::evening
                ),

                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "night",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                    jsonName = "night",
                    value = SnackTimingProto::night
                )
            )
        )
    }
}
