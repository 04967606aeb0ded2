/*
 * Defines an immutable protobuf message for a resource that has a string id and an optional string
 * value. pbandk reads both fields through the property references in the companion descriptor to
 * encode, size and merge instances, and it builds new instances through decodeWith.
 */
package com.solveren.contracts.android.example.api_design_guide

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ExampleResourceProto(
    val id: String = "",
    val value: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ExampleResourceProto>
        get() = Companion.descriptor
    /**
     * Computed on the first read and reused for later reads, because the instance cannot change.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ExampleResourceProto> {
        /**
         * Created on first use and then shared by every caller.
         */
        val defaultInstance: ExampleResourceProto by lazy { ExampleResourceProto() }

        override fun decodeWith(u: MessageDecoder): ExampleResourceProto = ExampleResourceProto.decodeWithImpl(u)

        /**
         * Field 1 (id) has no presence, so its default value counts as unset. Field 2 (value) has
         * presence, so null marks it as absent and any non-null string is kept as set. Each
         * messageDescriptor is a property reference because this descriptor is still being
         * constructed.
         */
        override val descriptor: MessageDescriptor<ExampleResourceProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.api_design_guide.ExampleResourceProto",
                messageClass = ExampleResourceProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "id",
                        value = ExampleResourceProto::id
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "value",
                        value = ExampleResourceProto::value
                    )
                )
            )
    }
}
