/*
 * Models the enrollment event as an immutable pbandk protobuf message carrying a program UUID, a
 * program config id and a reup flag. The companion's descriptor ties each property to its field
 * number and JSON name, and the library reads these when encoding, decoding and merging.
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
data class ProgramEnrolledProto(
    val programUuid: String = "",
    val programConfigId: String = "",
    val isReup: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed once per instance and then cached. Caching is correct because every
     * property is a val, so the encoded size cannot change.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<ProgramEnrolledProto>
        get() = Companion.descriptor

    @Suppress("UNCHECKED_CAST")
    companion object : Message.Companion<ProgramEnrolledProto> {
        /**
         * This instance has empty strings and false for every field.
         */
        val defaultInstance by lazy { ProgramEnrolledProto() }
        override fun decodeWith(u: MessageDecoder) = ProgramEnrolledProto.decodeWithImpl(u)

        /**
         * Numbers 1 to 3 are the wire tags, so renumbering a field breaks data that is already
         * encoded. Each FieldDescriptor gets this::descriptor as a function reference, which lets
         * it reach the descriptor while that descriptor is still being built. The cast is the
         * unchecked one suppressed above.
         */
        override val descriptor: MessageDescriptor<ProgramEnrolledProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.curriculum.program.ProgramEnrolledProto",
                messageClass = ProgramEnrolledProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor as () -> MessageDescriptor<ProgramEnrolledProto>,
                        name = "program_uuid",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ProgramEnrolledProto::programUuid,
                        jsonName = "programUuid"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor as () -> MessageDescriptor<ProgramEnrolledProto>,
                        name = "program_config_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ProgramEnrolledProto::programConfigId,
                        jsonName = "programConfigId"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor as () -> MessageDescriptor<ProgramEnrolledProto>,
                        name = "is_reup",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        value = ProgramEnrolledProto::isReup,
                        jsonName = "isReup"
                    )
                )
            )
    }
}
