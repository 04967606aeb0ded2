/*
 * Defines the response message holding an optional ProgramProto as field 1. Decoding goes through
 * the companion's decodeWith, and ProgramProto's own companion handles the nested program, as its
 * descriptor names. The default instance and a response without a program both carry a null
 * program.
 */
package com.solveren.contracts.android.backend.program.service

import com.solveren.contracts.android.backend.program.model.ProgramProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetActiveProgramResponseProto(
    val program: ProgramProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Size is cached lazily per instance like the request, which holds because the program
     * reference cannot be reassigned.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetActiveProgramResponseProto> {
        val defaultInstance: GetActiveProgramResponseProto by lazy { GetActiveProgramResponseProto() }
        override fun decodeWith(u: MessageDecoder) = GetActiveProgramResponseProto.decodeWithImpl(u)

        /**
         * A message-typed field gives a null program when the field is absent. A present but empty
         * program decodes as a non-null ProgramProto.
         */
        override val descriptor: MessageDescriptor<GetActiveProgramResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.program.service.GetActiveProgramResponseProto",
                messageClass = GetActiveProgramResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "program",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = ProgramProto),
                        jsonName = "program",
                        value = GetActiveProgramResponseProto::program
                    )
                )
            )
    }
}
