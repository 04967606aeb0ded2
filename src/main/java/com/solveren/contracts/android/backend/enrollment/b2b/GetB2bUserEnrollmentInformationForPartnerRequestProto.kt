/*
 * Models a request message that asks for a B2b user's enrollment information for a partner, as
 * immutable protobuf messages handled by the pbandk library. The outer message holds one optional
 * nested Body, which carries a partner number and six optional identifying strings. Each class has
 * a companion whose descriptor lists field names, wire numbers, types, property getters and JSON
 * names. pbandk reads these descriptors to encode, decode and merge, so each descriptor entry must
 * stay in step with its constructor property.
 */
package com.solveren.contracts.android.backend.enrollment.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * unknownFields holds any wire fields whose numbers the descriptor does not list, so decoding and
 * then re-encoding a newer peer's message keeps them.
 */
@Export
public data class GetB2bUserEnrollmentInformationForPartnerRequestProto(
    val body: Body? = null, override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Returning the companion's descriptor means every instance shares a single descriptor object
     * instead of building one per message.
     */
    override val descriptor: MessageDescriptor<GetB2bUserEnrollmentInformationForPartnerRequestProto>
        get() = Companion.descriptor

    /**
     * Merging is passed to protoMergeImpl and yields a new instance, because every property here
     * is a read-only val.
     */
    override fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * The encoded size is computed on first access and then cached, which stays correct only
     * because the instance cannot change afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * partnerId is a plain Int32 without presence, so a value of 0 cannot be told apart from an
     * unset one. The string fields track presence, so null means absent, while an empty string is
     * still sent.
     */
    public data class Body(
        val partnerId: Int = 0,
        val firstName: String? = null,
        val lastName: String? = null,
        val dateOfBirth: String? = null,
        val participantId: String? = null,
        val email: String? = null,
        val policyId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override val descriptor: MessageDescriptor<Body>
            get() = Companion.descriptor

        override fun plus(other: Message?) = protoMergeImpl(other)

        override val protoSize by lazy { super.protoSize }

        public companion object : Message.Companion<Body> {
            /**
             * A single empty Body is shared here, with partnerId 0 and every string null.
             */
            public val defaultInstance: Body by lazy { Body() }

            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * The full name with its package path identifies this type on the wire and in JSON, so
             * renaming it breaks matching with the other side.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    "noom_contracts.backend.enrollment.b2b.GetB2bUserEnrollmentInformationForPartnerRequestProto.Body",
                    Body::class,
                    Companion,
                    buildList(7) {
                        // Passing Companion::descriptor as a reference, not its value, lets each
                        // field point back to this descriptor while it is still being built.
                        add(
                            FieldDescriptor(
                                Companion::descriptor,
                                "partner_id",
                                1,
                                FieldDescriptor.Type.Primitive.Int32(),
                                Body::partnerId,
                                jsonName = "partnerId"
                            )
                        )
                        // Wire number 2 and each number after it identify the field in encoded
                        // bytes, so changing one breaks compatibility with existing peers.
                        add(
                            FieldDescriptor(
                                Companion::descriptor,
                                "first_name",
                                2,
                                FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                Body::firstName,
                                jsonName = "firstName"
                            )
                        )
                        add(
                            FieldDescriptor(
                                Companion::descriptor,
                                "last_name",
                                3,
                                FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                Body::lastName,
                                jsonName = "lastName"
                            )
                        )
                        add(
                            FieldDescriptor(
                                Companion::descriptor,
                                "date_of_birth",
                                4,
                                FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                Body::dateOfBirth,
                                jsonName = "dateOfBirth"
                            )
                        )
                        add(
                            FieldDescriptor(
                                Companion::descriptor,
                                "participant_id",
                                5,
                                FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                Body::participantId,
                                jsonName = "participantId"
                            )
                        )
                        add(
                            FieldDescriptor(
                                Companion::descriptor,
                                "email",
                                6,
                                FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                Body::email,
                                jsonName = "email"
                            )
                        )
                        add(
                            FieldDescriptor(
                                Companion::descriptor,
                                "policy_id",
                                7,
                                FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                Body::policyId,
                                jsonName = "policyId"
                            )
                        )
                    }
                )
        }
    }

    public companion object : Message.Companion<GetB2bUserEnrollmentInformationForPartnerRequestProto> {
        /**
         * The shared default has body null, meaning the Body field is absent rather than an empty
         * Body.
         */
        public val defaultInstance: GetB2bUserEnrollmentInformationForPartnerRequestProto by lazy { GetB2bUserEnrollmentInformationForPartnerRequestProto() }

        override fun decodeWith(u: MessageDecoder): GetB2bUserEnrollmentInformationForPartnerRequestProto =
            GetB2bUserEnrollmentInformationForPartnerRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetB2bUserEnrollmentInformationForPartnerRequestProto> =
            MessageDescriptor(
                "noom_contracts.backend.enrollment.b2b.GetB2bUserEnrollmentInformationForPartnerRequestProto",
                GetB2bUserEnrollmentInformationForPartnerRequestProto::class,
                Companion,
                buildList(1) {
                    // Body is typed as a nested message through Body.Companion, so decoding field
                    // 1 calls Body's own decodeWith.
                    add(
                        FieldDescriptor(
                            Companion::descriptor,
                            "body",
                            1,
                            FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
                            GetB2bUserEnrollmentInformationForPartnerRequestProto::body,
                            jsonName = "body"
                        )
                    )
                }
            )
    }
}
