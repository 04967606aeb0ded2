/*
 * Defines a pbandk protobuf response message holding a single run id string as field 1. The
 * companion descriptor drives encoding, decoding and merging, and unknownFields keeps tags this
 * descriptor does not list.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CreateRunResponseProto(
    val runId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CreateRunResponseProto> get() = Companion.descriptor
    /**
     * Cached on first access, which holds because the fields are immutable.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CreateRunResponseProto> {
        val defaultInstance: CreateRunResponseProto by lazy { CreateRunResponseProto() }
        override fun decodeWith(u: MessageDecoder): CreateRunResponseProto =
            CreateRunResponseProto.decodeWithImpl(u)

        /**
         * The number 1 is the wire tag and must not change for already encoded data. jsonName sets
         * only the key used in JSON form.
         */
        override val descriptor: MessageDescriptor<CreateRunResponseProto> =
            MessageDescriptor(
                "noom_contracts.backend.coaching.CreateRunResponseProto",
                CreateRunResponseProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "run_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "runId",
                        value = CreateRunResponseProto::runId
                    ))
            )
    }
}
