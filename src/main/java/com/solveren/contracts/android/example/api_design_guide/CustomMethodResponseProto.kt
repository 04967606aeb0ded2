/*
 * Defines an immutable pbandk response message with a single field, resource, which nests an
 * ExampleResourceProto and is null when absent. The companion's descriptor declares resource as
 * message field 1 with JSON name "resource". Every instance returns that shared descriptor.
 */
package com.solveren.contracts.android.example.api_design_guide

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@Export
data class CustomMethodResponseProto(
    val resource: ExampleResourceProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Cached after the first computation, since resource and unknownFields are vals.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CustomMethodResponseProto> {
        val defaultInstance by lazy { CustomMethodResponseProto() }
        override fun decodeWith(u: MessageDecoder) = CustomMethodResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CustomMethodResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.api_design_guide.CustomMethodResponseProto",
                messageClass = CustomMethodResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "resource",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = ExampleResourceProto.Companion),
                        value = CustomMethodResponseProto::resource,
                        jsonName = "resource"
                    )
                )
            )
    }

    override val descriptor: MessageDescriptor<CustomMethodResponseProto>
        get() = Companion.descriptor
}
