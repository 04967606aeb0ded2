/*
 * Defines the response message that wraps an optional ExampleResourceProto and plugs it into
 * pbandk; the companion's descriptor ties field 1 to the nested message's companion, so decoding
 * and merging can recurse into it.
 */
package com.solveren.contracts.android.example.api_design_guide

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetResponseProto(
    val resource: ExampleResourceProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    companion object : Message.Companion<GetResponseProto> {
        val defaultInstance: GetResponseProto by lazy { GetResponseProto() }

        /**
         * The nested type is resolved through ExampleResourceProto.Companion, and as a message
         * field it has presence: a null resource means the field was absent, not that it was
         * empty.
         */
        @Suppress("UNCHECKED_CAST")
        override val descriptor: MessageDescriptor<GetResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.api_design_guide.GetResponseProto",
                messageClass = GetResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "resource",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = ExampleResourceProto.Companion
                        ),
                        jsonName = "resource",
                        value = GetResponseProto::resource
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder): GetResponseProto = GetResponseProto.decodeWithImpl(u)
    }

    /**
     * Delegates to protoMergeImpl; other may be null.
     */
    override operator fun plus(other: Message?): GetResponseProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GetResponseProto> get() = Companion.descriptor
    /**
     * Size is computed once on first read and then reused.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
