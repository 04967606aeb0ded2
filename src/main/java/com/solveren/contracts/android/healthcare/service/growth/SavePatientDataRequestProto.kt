/*
 * Defines a protobuf request message through pbandk, made of an outer message whose only field is
 * an optional Body carrying a patient's identity, contact details and an access code as strings.
 * Encoding, decoding and JSON mapping are driven by the MessageDescriptor objects in each
 * companion, which link proto field names and numbers to the Kotlin properties. The outer
 * descriptor refers to Body's companion, so decoding the outer message decodes Body as nested
 * field 1. Fields the descriptors do not list are kept in unknownFields, so they can be carried
 * through a decode and re-encode.
 */
package com.solveren.contracts.android.healthcare.service.growth

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SavePatientDataRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The first five strings use implicit proto3 presence: they default to "", and an empty value
     * is treated as unset and is not written. The three nullable fields have explicit presence, so
     * null means absent while "" is still sent.
     */
    data class Body(
        val userId: String = "",
        val firstName: String = "",
        val lastName: String = "",
        val dateOfBirth: String = "",
        val gender: String = "",
        val email: String? = null,
        val phoneNumber: String? = null,
        val accessCode: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merging is delegated to pbandk's generated merge helper, which returns a new Body rather
         * than changing either operand.
         */
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        /**
         * Size is computed by the library once, on first access, and cached for the instance.
         */
        override val protoSize: Int by lazy { super.protoSize }
        override val descriptor: MessageDescriptor<Body>
            get() = Body.descriptor
        companion object : Message.Companion<Body> {
            val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)
            /**
             * The field numbers 1 to 8 are the wire tags. Changing or reusing one breaks
             * compatibility with data already encoded under the old number.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.healthcare.service.growth.SavePatientDataRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            this::descriptor,
                            "user_id",
                            1,
                            FieldDescriptor.Type.Primitive.String(),
                            Body::userId,
                            jsonName = "userId"
                        ),
                        FieldDescriptor(
                            this::descriptor,
                            "first_name",
                            2,
                            FieldDescriptor.Type.Primitive.String(),
                            Body::firstName,
                            jsonName = "firstName"
                        ),
                        FieldDescriptor(
                            this::descriptor,
                            "last_name",
                            3,
                            FieldDescriptor.Type.Primitive.String(),
                            Body::lastName,
                            jsonName = "lastName"
                        ),
                        FieldDescriptor(
                            this::descriptor,
                            "date_of_birth",
                            4,
                            FieldDescriptor.Type.Primitive.String(),
                            Body::dateOfBirth,
                            jsonName = "dateOfBirth"
                        ),
                        FieldDescriptor(
                            this::descriptor,
                            "gender",
                            5,
                            FieldDescriptor.Type.Primitive.String(),
                            Body::gender,
                            jsonName = "gender"
                        ),
                        FieldDescriptor(
                            this::descriptor,
                            "email",
                            6,
                            FieldDescriptor.Type.Primitive.String(
                                hasPresence = true
                            ),
                            Body::email,
                            jsonName = "email"
                        ),
                        FieldDescriptor(
                            this::descriptor,
                            "phone_number",
                            7,
                            FieldDescriptor.Type.Primitive.String(
                                hasPresence = true
                            ),
                            Body::phoneNumber,
                            jsonName = "phoneNumber"
                        ),
                        FieldDescriptor(
                            this::descriptor,
                            "access_code",
                            8,
                            FieldDescriptor.Type.Primitive.String(
                                hasPresence = true
                            ),
                            Body::accessCode,
                            jsonName = "accessCode"
                        )
                    )
                )
        }
    }
    /**
     * Merges another message into this one through the generated helper, which handles the nested
     * body as well.
     */
    override operator fun plus(other: Message?): SavePatientDataRequestProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<SavePatientDataRequestProto>
        get() = SavePatientDataRequestProto.descriptor
    companion object : Message.Companion<SavePatientDataRequestProto> {
        /**
         * Created on first use. It matches an empty payload, with body null and no unknown fields.
         */
        val defaultInstance: SavePatientDataRequestProto by lazy { SavePatientDataRequestProto() }
        /**
         * Builds the message from the decoder by using the field table in the descriptor below.
         */
        override fun decodeWith(u: MessageDecoder): SavePatientDataRequestProto =
            SavePatientDataRequestProto.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<SavePatientDataRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.growth.SavePatientDataRequestProto",
                messageClass = SavePatientDataRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        this::descriptor,
                        "body",
                        1,
                        FieldDescriptor.Type.Message(
                            messageCompanion = SavePatientDataRequestProto.Body
                        ),
                        SavePatientDataRequestProto::body,
                        jsonName = "body"
                    )
                )
            )
    }
}
