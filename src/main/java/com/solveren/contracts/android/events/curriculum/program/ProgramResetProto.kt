/*
 * Models the reset event as an immutable pbandk protobuf message that holds only a program UUID.
 * The companion's descriptor binds that property to field number 1 and the JSON key programUuid.
 * decodeWith and plus hand off to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.curriculum.program

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ProgramResetProto(
    val programUuid: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is cached once per instance, which is correct because the only properties are vals.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<ProgramResetProto>
        get() = Companion.descriptor

    @Suppress("UNCHECKED_CAST")
    companion object : Message.Companion<ProgramResetProto> {
        val defaultInstance by lazy { ProgramResetProto() }
        override fun decodeWith(u: MessageDecoder) = ProgramResetProto.decodeWithImpl(u)

        /**
         * Field number 1 is the wire tag, so changing it breaks data that is already encoded.
         * this::descriptor is passed as a function, which lets the field reach the finished
         * descriptor.
         */
        override val descriptor: MessageDescriptor<ProgramResetProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.curriculum.program.ProgramResetProto",
                messageClass = ProgramResetProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor as () -> MessageDescriptor<ProgramResetProto>,
                        name = "program_uuid",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ProgramResetProto::programUuid,
                        jsonName = "programUuid"
                    )
                )
            )
    }
}
