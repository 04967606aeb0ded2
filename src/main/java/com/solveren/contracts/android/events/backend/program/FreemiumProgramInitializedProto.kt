/*
 * Defines an immutable protobuf message that carries an access code and a program UUID, both
 * strings that default to empty, for the pbandk runtime. The companion's descriptor lists the two
 * fields with their wire numbers and JSON names. Decoding and merging are handed to extension
 * functions that build new instances instead of mutating.
 */
package com.solveren.contracts.android.events.backend.program

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class FreemiumProgramInitializedProto(
    val accessCode: String = "",
    val programUuid: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Cached on first access, which holds because every property is a val and the instance never
     * changes.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : Message.Companion<FreemiumProgramInitializedProto> {
        /**
         * Shared empty instance built on first use, which orDefault returns for a null receiver.
         */
        val defaultInstance by lazy { FreemiumProgramInitializedProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 must match the cases in decodeWithImpl, or decoded values fall
         * into unknownFields.
         */
        override val descriptor: MessageDescriptor<FreemiumProgramInitializedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.program.FreemiumProgramInitializedProto",
                messageClass = FreemiumProgramInitializedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = FreemiumProgramInitializedProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "program_uuid",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "programUuid",
                        value = FreemiumProgramInitializedProto::programUuid
                    )
                )
            )
    }
}
