/*
 * Defines immutable protobuf messages for a request that carries one optional Body, which pbandk
 * encodes and decodes through the descriptors in each companion. Body holds an access code, a
 * status, an optional signature and a one-of choice between a policy and a nested UserGeography.
 * The one-of is stored in a single option property, and the typed getters and descriptors read it
 * back, so at most one choice is ever set. Each message's encoded size is cached on first use.
 */
package com.solveren.contracts.android.backend.privacy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class SubmitForExistingUserRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging returns a new instance and leaves both inputs unchanged.
     */
    override operator fun plus(other: Message?): SubmitForExistingUserRequestProto = protoMergeImpl(other)
    /**
     * Cached once per instance, which holds because every property is a val and cannot change
     * after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * With all defaults, accessCode is empty, status is the enum entry for 0, and signature and
     * option are null, meaning not set.
     */
    data class Body(
        val accessCode: String = "",
        val status: StatusEnumProto.Value = StatusEnumProto.Value.fromValue(0),
        val signature: String? = null,
        val option: Option<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Body holds one Option value, so setting the policy means the geography is absent, and
         * the reverse.
         */
        sealed class Option<V>(value: V) : Message.OneOf<V>(value) {
            /**
             * With no argument, the policy is the enum entry for 0, so the choice still counts as
             * set even though the value is the default.
             */
            class Policy(policy: PolicyEnumProto.Value = PolicyEnumProto.Value.fromValue(0)) : Option<PolicyEnumProto.Value>(policy)

            class UserGeography(userGeography: SubmitForExistingUserRequestProto.UserGeography) : Option<SubmitForExistingUserRequestProto.UserGeography>(userGeography)
        }

        /**
         * Returns null unless the active choice is a Policy. For example, option =
         * Option.UserGeography(UserGeography()) gives policy == null.
         */
        val policy: PolicyEnumProto.Value?
            get() = (option as? Option.Policy)?.value

        val userGeography: SubmitForExistingUserRequestProto.UserGeography?
            get() = (option as? Option.UserGeography)?.value

        companion object : Message.Companion<Body> {
            /**
             * Built only on first access and shared afterwards. It equals Body() with every field
             * at its default.
             */
            val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * Field numbers 1 to 5 identify fields on the wire, and the JSON names are used for
             * JSON. Fields 4 and 5 are flagged oneofMember and read through the derived getters,
             * so only the active choice produces a value. Each field points back to this
             * descriptor through a property reference instead of reading the value, because the
             * descriptor is still being built when the list is created.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    "noom_contracts.backend.privacy.SubmitForExistingUserRequestProto.Body", Body::class, this, listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            type = FieldDescriptor.Type.Primitive.String(),
                            name = "access_code",
                            number = 1,
                            value = Body::accessCode,
                            jsonName = "accessCode",
                            options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))))
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            type = FieldDescriptor.Type.Enum(StatusEnumProto.Value.Companion),
                            name = "status",
                            number = 2,
                            value = Body::status,
                            jsonName = "status",
                            options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))))
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            name = "signature",
                            number = 3,
                            value = Body::signature,
                            jsonName = "signature"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            type = FieldDescriptor.Type.Message(UserGeography.Companion),
                            name = "user_geography",
                            number = 4,
                            value = Body::userGeography,
                            oneofMember = true,
                            jsonName = "userGeography"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            type = FieldDescriptor.Type.Enum(PolicyEnumProto.Value.Companion, hasPresence = true),
                            name = "policy",
                            number = 5,
                            value = Body::policy,
                            oneofMember = true,
                            jsonName = "policy"
                        )
                    )
                )

        }
    }

    /**
     * Both fields are presence-tracked strings, so null means not set, which is different from an
     * empty string.
     */
    data class UserGeography(
        val subdivision: String? = null,
        val country: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): SubmitForExistingUserRequestProto.UserGeography = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<SubmitForExistingUserRequestProto.UserGeography> {
            val defaultInstance: UserGeography by lazy { UserGeography() }
            override fun decodeWith(u: MessageDecoder): UserGeography = UserGeography.decodeWithImpl(u)

            /**
             * Field numbers 1 and 2 must stay stable to keep compatibility with already encoded
             * data.
             */
            override val descriptor: MessageDescriptor<UserGeography> =
                MessageDescriptor(
                    "noom_contracts.backend.privacy.SubmitForExistingUserRequestProto.UserGeography", UserGeography::class, this, listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            name = "subdivision",
                            number = 1,
                            value = UserGeography::subdivision,
                            jsonName = "subdivision"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            name = "country",
                            number = 2,
                            value = UserGeography::country,
                            jsonName = "country"
                        )
                    )
                )

        }
    }

    /**
     * The top-level message has one field, body, which is null when absent.
     */
    companion object : Message.Companion<SubmitForExistingUserRequestProto> {
        /**
         * Built lazily. Its body is null, not an empty Body.
         */
        val defaultInstance: SubmitForExistingUserRequestProto by lazy { SubmitForExistingUserRequestProto() }
        override fun decodeWith(u: MessageDecoder): SubmitForExistingUserRequestProto = SubmitForExistingUserRequestProto.decodeWithImpl(u)

        /**
         * Field 1 is decoded as a nested message through Body.Companion, so the nested descriptor
         * defines how its contents are read.
         */
        override val descriptor: MessageDescriptor<SubmitForExistingUserRequestProto> =
            MessageDescriptor(
                "noom_contracts.backend.privacy.SubmitForExistingUserRequestProto",
                SubmitForExistingUserRequestProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        type = FieldDescriptor.Type.Message(Body.Companion),
                        name = "body",
                        number = 1,
                        value = SubmitForExistingUserRequestProto::body,
                        jsonName = "body"
                    )
                )
            )
    }
}
