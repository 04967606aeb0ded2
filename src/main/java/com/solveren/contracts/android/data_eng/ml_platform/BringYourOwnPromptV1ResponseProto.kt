/*
 * Defines an immutable protobuf message, built on the pbandk library, that carries a model output
 * string and a request id string, and keeps any wire fields it does not recognise in
 * unknownFields. The companion's descriptor lists each field's proto name, field number, type,
 * JSON name and property getter, and the shared pbandk decoding, merging and size code works from
 * that list. A new field therefore needs both a constructor property and a matching descriptor
 * entry.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BringYourOwnPromptV1ResponseProto(
    val modelOutput: String = "",
    val requestId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?): BringYourOwnPromptV1ResponseProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<BringYourOwnPromptV1ResponseProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached. This holds because every property is a
     * val, and an instance made with copy() computes its own size.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @Suppress("UNCHECKED_CAST")
    companion object : Message.Companion<BringYourOwnPromptV1ResponseProto> {
        val defaultInstance: BringYourOwnPromptV1ResponseProto by lazy { BringYourOwnPromptV1ResponseProto() }

        override fun decodeWith(u: MessageDecoder): BringYourOwnPromptV1ResponseProto = BringYourOwnPromptV1ResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<BringYourOwnPromptV1ResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.data_eng.ml_platform.BringYourOwnPromptV1ResponseProto",
                messageClass = BringYourOwnPromptV1ResponseProto::class,
                messageCompanion = Companion,
                fields = listOf(
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "model_output", number = 1, type = FieldDescriptor.Type.Primitive.String(), jsonName = "modelOutput", value = BringYourOwnPromptV1ResponseProto::modelOutput),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "request_id", number = 2, type = FieldDescriptor.Type.Primitive.String(), jsonName = "requestId", value = BringYourOwnPromptV1ResponseProto::requestId)
                )
            )

    }
}
