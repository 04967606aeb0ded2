/*
 * An immutable protobuf message with a single string field, user_access_code, sent as field number
 * 1 and empty by default. pbandk reads the companion's descriptor to encode, decode, size and
 * merge instances, so its field list must stay paired with the constructor properties.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GenerateWeek50ReachedRequestProto(
    public val userAccessCode: String = "",
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to pbandk's protoMergeImpl, which works from the descriptor and returns a
     * new instance; this one cannot change because every property is a val.
     */
    public override operator fun plus(other: Message?): GenerateWeek50ReachedRequestProto = 
        protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<GenerateWeek50ReachedRequestProto>
        get() = Companion.descriptor

    /**
     * The encoded size is computed on first access and then cached, which holds only because the
     * instance is immutable.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GenerateWeek50ReachedRequestProto> {
        @get:JvmName("getDefaultInstance")
        public val defaultInstance: GenerateWeek50ReachedRequestProto by lazy { 
            GenerateWeek50ReachedRequestProto() 
        }

        /**
         * Decoding is driven by the same descriptor, so a user_access_code that is absent from the
         * input keeps its constructor default of an empty string.
         */
        public override fun decodeWith(u: MessageDecoder): GenerateWeek50ReachedRequestProto =
            decodeWithImpl(u)

        /**
         * hasPresence = false gives the field proto3-style implicit presence: an empty string
         * counts as unset and is not written when encoding.
         */
        public override val descriptor: MessageDescriptor<GenerateWeek50ReachedRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.GenerateWeek50ReachedRequestProto",
                messageCompanion = this,
                messageClass = GenerateWeek50ReachedRequestProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "userAccessCode",
                        value = GenerateWeek50ReachedRequestProto::userAccessCode
                    )
                )
            )
    }
}
