/*
 * Defines an immutable protobuf message that carries one optional string at field number 1,
 * together with the pbandk hooks for encoding, decoding, merging and JSON. The companion's
 * descriptor describes that field, and every instance returns the same descriptor through its
 * getter.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class RepeatedMessageTypeResponseProto(val value: String? = null, override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    override operator fun plus(other: Message?): RepeatedMessageTypeResponseProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<RepeatedMessageTypeResponseProto>
        get() = Companion.descriptor

    companion object : Message.Companion<RepeatedMessageTypeResponseProto> {
        val defaultInstance: RepeatedMessageTypeResponseProto by lazy { RepeatedMessageTypeResponseProto() }
        /**
         * Decoding is passed to decodeWithImpl, which produces an instance of this class.
         */
        override fun decodeWith(u: MessageDecoder): RepeatedMessageTypeResponseProto = decodeWithImpl(u)
        override val descriptor: MessageDescriptor<RepeatedMessageTypeResponseProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.example.RepeatedMessageTypeResponseProto",
                        messageClass = RepeatedMessageTypeResponseProto::class,
                        messageCompanion = this,
                        fields = listOf(
                                FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "value",
                                        number = 1,
                                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                        jsonName = "value",
                                        value = RepeatedMessageTypeResponseProto::value
                                )
                        )
                )
    }
}
