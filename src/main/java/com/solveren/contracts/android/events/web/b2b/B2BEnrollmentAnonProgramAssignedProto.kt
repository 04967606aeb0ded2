/*
 * Defines an immutable protobuf message for the pbandk runtime that records one enum value,
 * b2b_program, as field 1 of type B2BEnrollmentEnumsProto.Program. The companion's descriptor
 * links that wire number, the proto and JSON names and the Kotlin property, and decoding, merging
 * and size calculation all rely on it.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class B2BEnrollmentAnonProgramAssignedProto(
    val b2bProgram: B2BEnrollmentEnumsProto.Program = B2BEnrollmentEnumsProto.Program.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): B2BEnrollmentAnonProgramAssignedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<B2BEnrollmentAnonProgramAssignedProto> get() = Companion.descriptor

    companion object : Message.Companion<B2BEnrollmentAnonProgramAssignedProto> {
        /**
         * Built lazily on first use and shared afterwards, it equals a message with every field at
         * its default.
         */
        val defaultInstance: B2BEnrollmentAnonProgramAssignedProto by lazy { B2BEnrollmentAnonProgramAssignedProto() }

        override fun decodeWith(u: MessageDecoder): B2BEnrollmentAnonProgramAssignedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<B2BEnrollmentAnonProgramAssignedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.B2BEnrollmentAnonProgramAssignedProto",
                messageClass = B2BEnrollmentAnonProgramAssignedProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "b2b_program",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(enumCompanion = B2BEnrollmentEnumsProto.Program.Companion),
                            jsonName = "b2bProgram",
                            value = B2BEnrollmentAnonProgramAssignedProto::b2bProgram
                        )
                    )
                }
            )
    }
}
