/*
 * Defines an immutable protobuf message for the pbandk runtime that holds an optional user status
 * and an ordered list of module messages. The companion's descriptor lists both fields with their
 * wire numbers, types and JSON names, and pbandk's generic code reads it to encode, decode, size
 * and print the message. decodeWith and plus only hand off to the decodeWithImpl and
 * protoMergeImpl helpers.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ProgramProgressResponseProto(
    val userStatus: ProgramProgressUserStatusProto? = null,
    val modules: List<ProgramProgressModuleProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, so the rules for combining userStatus and modules are
     * kept there rather than here.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then cached. This holds up because every
     * constructor property is a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ProgramProgressResponseProto> {
        /**
         * Built lazily with every default: no user status, an empty module list and no unknown
         * fields.
         */
        val defaultInstance: ProgramProgressResponseProto by lazy { ProgramProgressResponseProto() }
        override fun decodeWith(u: MessageDecoder) = ProgramProgressResponseProto.decodeWithImpl(u)

        /**
         * Numbers 1 and 2 are the wire tags, so changing them breaks reading data that is already
         * encoded. Each field points back through this::descriptor, which lets it refer to a
         * descriptor that is still being built.
         */
        override val descriptor: MessageDescriptor<ProgramProgressResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.service.ProgramProgressResponseProto",
                messageClass = ProgramProgressResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_status",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = ProgramProgressUserStatusProto
                        ),
                        value = ProgramProgressResponseProto::userStatus,
                        jsonName = "userStatus"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "modules",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = ProgramProgressModuleProto
                            )
                        ),
                        value = ProgramProgressResponseProto::modules,
                        jsonName = "modules"
                    )
                )
            )
    }
}
