/*
 * Defines an immutable protobuf response message with a single optional string at field number 1,
 * plus the pbandk plumbing for merging, decoding and JSON. Its companion holds the one descriptor
 * that instances return and that the generated helpers read.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class RepeatedParamResponseProto(val value: String? = null, override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    /**
     * Merging is passed to protoMergeImpl and returns a new instance of this type.
     */
    override operator fun plus(other: Message?): RepeatedParamResponseProto = protoMergeImpl(other)
    /**
     * Lazily computed, so the size is worked out at most once for each instance.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<RepeatedParamResponseProto>
        get() = Companion.descriptor

    companion object : Message.Companion<RepeatedParamResponseProto> {
        /**
         * Built on first use, with value set to null and no unknown fields.
         */
        val defaultInstance: RepeatedParamResponseProto by lazy { RepeatedParamResponseProto() }
        override fun decodeWith(u: MessageDecoder): RepeatedParamResponseProto = decodeWithImpl(u)
        override val descriptor: MessageDescriptor<RepeatedParamResponseProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.example.RepeatedParamResponseProto",
                        messageClass = RepeatedParamResponseProto::class,
                        messageCompanion = this,
                        fields = listOf(
                                FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "value",
                                        number = 1,
                                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                        jsonName = "value",
                                        value = RepeatedParamResponseProto::value
                                )
                        )
                )
    }
}
