/*
 * Defines a protobuf message, built on the pbandk library, that records a switch from a current
 * program to a newly selected one as two values of the Program enum. The companion's descriptor
 * lists both fields with their wire numbers and JSON names, and each instance returns that same
 * descriptor. Merging and decoding are handed to protoMergeImpl and decodeWithImpl, and
 * unrecognised wire fields are kept in unknownFields.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class B2BEnrollmentAnonRetriageNewProgramSelectedProto(
    val currentProgram: B2BEnrollmentEnumsProto.Program = B2BEnrollmentEnumsProto.Program.fromValue(0),
    val newProgram: B2BEnrollmentEnumsProto.Program = B2BEnrollmentEnumsProto.Program.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns a new merged message instead of changing this one; the merge logic lives in
     * protoMergeImpl, and other may be null.
     */
    override operator fun plus(other: Message?): B2BEnrollmentAnonRetriageNewProgramSelectedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<B2BEnrollmentAnonRetriageNewProgramSelectedProto>
        get() = Companion.descriptor

    // Computed once on first access and cached.
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<B2BEnrollmentAnonRetriageNewProgramSelectedProto> {
        /**
         * Field numbers 1 and 2 are the wire tags, so changing them breaks reading of data already
         * encoded. messageDescriptor takes the reference this::descriptor rather than its value
         * because the property is still being initialised at this point.
         */
        override val descriptor: MessageDescriptor<B2BEnrollmentAnonRetriageNewProgramSelectedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.B2BEnrollmentAnonRetriageNewProgramSelectedProto",
                messageClass = B2BEnrollmentAnonRetriageNewProgramSelectedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "current_program",
                        number = 1,
                        type = FieldDescriptor.Type.Enum<B2BEnrollmentEnumsProto.Program>(
                            enumCompanion = B2BEnrollmentEnumsProto.Program
                        ),
                        jsonName = "currentProgram",
                        value = B2BEnrollmentAnonRetriageNewProgramSelectedProto::currentProgram
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "new_program",
                        number = 2,
                        type = FieldDescriptor.Type.Enum<B2BEnrollmentEnumsProto.Program>(
                            enumCompanion = B2BEnrollmentEnumsProto.Program
                        ),
                        jsonName = "newProgram",
                        value = B2BEnrollmentAnonRetriageNewProgramSelectedProto::newProgram
                    )
                )
            )

        /**
         * Builds an instance from a decoder by passing the work to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): B2BEnrollmentAnonRetriageNewProgramSelectedProto =
            decodeWithImpl(u)

        /**
         * Created on first access and reused afterwards; both programs hold the enum value
         * numbered 0 and there are no unknown fields.
         */
        public val defaultInstance: B2BEnrollmentAnonRetriageNewProgramSelectedProto by lazy {
            B2BEnrollmentAnonRetriageNewProgramSelectedProto()
        }
    }
}
