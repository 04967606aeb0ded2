/*
 * Defines an immutable protobuf message carrying one string, the current module id, using the same
 * pbandk pattern. Its companion descriptor drives generic encoding and decoding, while decodeWith
 * and plus hand off to their helpers. ProgramProgressResponseProto embeds it as its field 1.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ProgramProgressUserStatusProto(
    val currentModuleId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is cached on first use. This holds up because the message's properties are
     * read-only vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ProgramProgressUserStatusProto> {
        val defaultInstance: ProgramProgressUserStatusProto by lazy { ProgramProgressUserStatusProto() }
        override fun decodeWith(u: MessageDecoder) = ProgramProgressUserStatusProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ProgramProgressUserStatusProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.service.ProgramProgressUserStatusProto",
                messageClass = ProgramProgressUserStatusProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "current_module_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        value = ProgramProgressUserStatusProto::currentModuleId,
                        jsonName = "currentModuleId"
                    )
                )
            )
    }
}
