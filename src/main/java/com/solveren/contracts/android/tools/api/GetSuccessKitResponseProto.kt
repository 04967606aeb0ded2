/*
 * Defines the response message that wraps an optional success kit, as an immutable pbandk message.
 * Its single field is a nested message, so the descriptor names SuccessKitProto.Companion for
 * encoding and decoding it. Decoding and merging go through decodeWith and plus, which delegate to
 * the Impl helpers.
 */
package com.solveren.contracts.android.tools.api

import com.solveren.contracts.android.tools.SuccessKitProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetSuccessKitResponseProto(
    val successKit: SuccessKitProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Cached once per instance, which is valid because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetSuccessKitResponseProto> {
        val defaultInstance by lazy { GetSuccessKitResponseProto() }
        override fun decodeWith(u: MessageDecoder): GetSuccessKitResponseProto = GetSuccessKitResponseProto.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<GetSuccessKitResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.tools.api.GetSuccessKitResponseProto",
            messageClass = GetSuccessKitResponseProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                // Field 1 is typed as a nested SuccessKitProto message, with proto name
                // success_kit and JSON name successKit.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "success_kit",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = SuccessKitProto.Companion),
                        jsonName = "successKit",
                        value = GetSuccessKitResponseProto::successKit
                    )
                )
            }
        )
    }
}
