/*
 * A pbandk protobuf message carrying an external coach account's access code, email, name and
 * optional profile picture URL, plus any unknown fields kept from decoding. The companion's
 * descriptor maps each property to a wire field number and JSON name. Decoding and merging hand
 * off to helpers that work from that descriptor. Equality, hashing and printing cover all five
 * properties.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export

@Export
public data class CreateExternalCoachAccountResponseProto(
    val accessCode: String = "",
    val email: String = "",
    val name: String = "",
    val profilePictureUrl: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Hands the merge to protoMergeImpl and still returns this message type, so callers can chain
     * merges without casting.
     */
    override operator fun plus(other: pbandk.Message?): CreateExternalCoachAccountResponseProto = protoMergeImpl(other)
    /**
     * Computed on first access and then cached, which holds only because every property is a val
     * and cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override fun equals(other: Any?): Boolean = other is CreateExternalCoachAccountResponseProto &&
        accessCode == other.accessCode &&
        email == other.email &&
        name == other.name &&
        profilePictureUrl == other.profilePictureUrl &&
        unknownFields == other.unknownFields
    /**
     * Null URL contributes 0, so an all-default instance hashes to 0: empty strings hash to 0, and
     * so does the empty map.
     */
    override fun hashCode(): Int = 31 * (
        31 * (
            31 * (
                31 *
                accessCode.hashCode() +
                email.hashCode()
            ) +
            name.hashCode()
        ) +
        (profilePictureUrl?.hashCode() ?: 0)
    ) + unknownFields.hashCode()
    override fun toString(): String = "CreateExternalCoachAccountResponseProto(accessCode=$accessCode, email=$email, name=$name, profilePictureUrl=$profilePictureUrl, unknownFields=$unknownFields)"
    /**
     * Every instance returns the one shared companion descriptor instead of building its own.
     */
    override val descriptor: pbandk.MessageDescriptor<CreateExternalCoachAccountResponseProto> get() = Companion.descriptor
    public companion object : pbandk.Message.Companion<CreateExternalCoachAccountResponseProto> {
        /**
         * Built on first use with all defaults: three empty strings, a null URL and no unknown
         * fields.
         */
        val defaultInstance: CreateExternalCoachAccountResponseProto by lazy { CreateExternalCoachAccountResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): CreateExternalCoachAccountResponseProto = decodeWithImpl(u)

        /**
         * Fields passed this::descriptor as a reference rather than a value, since the descriptor
         * is still being constructed here. Only field 4 sets hasPresence, matching its nullable
         * property: null means absent, while fields 1 to 3 read "" when absent.
         */
        override val descriptor: pbandk.MessageDescriptor<CreateExternalCoachAccountResponseProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.backend.coaching.CreateExternalCoachAccountResponseProto",
            messageClass = CreateExternalCoachAccountResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "access_code",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "accessCode",
                    value = CreateExternalCoachAccountResponseProto::accessCode
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "email",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "email",
                    value = CreateExternalCoachAccountResponseProto::email
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "name",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "name",
                    value = CreateExternalCoachAccountResponseProto::name
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "profile_picture_url",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "profilePictureUrl",
                    value = CreateExternalCoachAccountResponseProto::profilePictureUrl
                )
            )
        )
    }
}
