/*
 * Holds an immutable protobuf message for a user's unenrollment event, with two optional strings,
 * access code and program UUID, plus any unrecognised wire fields kept in unknownFields. The
 * companion's descriptor lists each field's name, wire number, JSON name and property getter. The
 * pbandk runtime reads that descriptor when encoding, decoding and merging, and decodeWith and
 * plus hand off to it.
 */
package com.solveren.contracts.android.backend.platform.pubsub

import pbandk.Export
import pbandk.UnknownField

@Export
data class UserUnenrolledFromProgramEventProto(
    val accessCode: String? = null,
    val programUuid: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging goes to protoMergeImpl; since every property is a val, callers must use the returned
     * message rather than expect this one to change.
     */
    override operator fun plus(other: pbandk.Message?) =
        protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Encoded size is worked out on first access and then cached, which holds only because no
     * property can change afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<UserUnenrolledFromProgramEventProto> {
        /**
         * Shared all-defaults instance, built on first use: both fields null and unknownFields
         * empty.
         */
        val defaultInstance by lazy { UserUnenrolledFromProgramEventProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) =
            UserUnenrolledFromProgramEventProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor gets this::descriptor as a property reference, not its value,
         * because the descriptor is still under construction while this list is built. With
         * hasPresence = true, a null field counts as unset and is kept apart from an empty string.
         * The access_code entry also carries a field option stored only as raw unknown-field data.
         */
        override val descriptor: pbandk.MessageDescriptor<UserUnenrolledFromProgramEventProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.platform.pubsub.UserUnenrolledFromProgramEventProto",
                messageClass = UserUnenrolledFromProgramEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "accessCode",
                        number = 1,
                        value = UserUnenrolledFromProgramEventProto::accessCode,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1024 to pbandk.UnknownField(
                                    1024,
                                    listOf(pbandk.UnknownField.Value(wireType = 2, rawBytes = byteArrayOf()))
                                )
                            )
                        )
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "program_uuid",
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "programUuid",
                        number = 2,
                        value = UserUnenrolledFromProgramEventProto::programUuid
                    )
                )
            )
    }
}
