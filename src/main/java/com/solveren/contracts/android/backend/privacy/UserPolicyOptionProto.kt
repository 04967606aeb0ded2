/*
 * Defines a protobuf message for one user's policy option, built on pbandk. It holds a numeric id,
 * policy, status and scope enum values, an insertion timestamp, a signature, and an identifier
 * that is either an access code or an email. The companion's descriptor maps each wire field
 * number to a Kotlin property, and encoding, JSON naming and merging are driven by that list.
 * Decoding goes through decodeWithImpl and merging through protoMergeImpl.
 */
package com.solveren.contracts.android.backend.privacy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Enum fields default to the entry with number 0, so an unset policy or status reads back as that
 * entry. A null timeInserted, signature or scope means the field is absent, which is not the same
 * as an empty string or a zero enum.
 */
@Export
data class UserPolicyOptionProto(
    val id: Long = 0L,
    val policy: PolicyEnumProto.Value = PolicyEnumProto.Value.fromValue(0),
    val status: StatusEnumProto.Value = StatusEnumProto.Value.fromValue(0),
    val timeInserted: Timestamp? = null,
    val userIdentifier: UserIdentifier<*>? = null,
    val signature: String? = null,
    val scope: ScopeEnumProto.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the argument may be null.
     */
    override operator fun plus(other: Message?): UserPolicyOptionProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<UserPolicyOptionProto> get() = Companion.descriptor

    /**
     * Returns the identifier's value only when the one-of holds an AccessCode. For example, with
     * userIdentifier = Email("x"), accessCode is null and email is "x". Fields 2 and 3 are read
     * through these getters, so at most one of them is ever non-null.
     */
    val accessCode: kotlin.String?
        get() = (userIdentifier as? UserIdentifier.AccessCode)?.value

    val email: kotlin.String?
        get() = (userIdentifier as? UserIdentifier.Email)?.value

    /**
     * Computed once on first read and then reused for every later size query on this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Only one subclass can be held at a time. A null userIdentifier means neither field 2 nor
     * field 3 is set.
     */
    sealed class UserIdentifier<V>(value: V) : Message.OneOf<V>(value) {
        class AccessCode(accessCode: String = "") : UserIdentifier<String>(accessCode)

        class Email(email: String = "") : UserIdentifier<String>(email)
    }

    companion object : Message.Companion<UserPolicyOptionProto> {
        /**
         * Built with every default on first access.
         */
        val defaultInstance: UserPolicyOptionProto by lazy { UserPolicyOptionProto() }

        override fun decodeWith(u: MessageDecoder): UserPolicyOptionProto = UserPolicyOptionProto.decodeWithImpl(u)

        /**
         * Fields are listed in ascending number order from 1 to 8. Each entry takes
         * this::descriptor as a reference rather than a value, because the descriptor is still
         * being built when the entries are created. Fields 2 and 3 are marked oneofMember. Scope
         * sets hasPresence = true so that an absent scope stays null instead of collapsing to its
         * zero entry.
         */
        override val descriptor: MessageDescriptor<UserPolicyOptionProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.privacy.UserPolicyOptionProto",
                messageClass = UserPolicyOptionProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int64(),
                        jsonName = "id",
                        value = UserPolicyOptionProto::id
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "accessCode",
                        value = UserPolicyOptionProto::accessCode,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "email",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "email",
                        value = UserPolicyOptionProto::email,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "policy",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(enumCompanion = PolicyEnumProto.Value),
                        jsonName = "policy",
                        value = UserPolicyOptionProto::policy
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "status",
                        number = 5,
                        type = FieldDescriptor.Type.Enum(enumCompanion = StatusEnumProto.Value),
                        jsonName = "status",
                        value = UserPolicyOptionProto::status
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "time_inserted",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                        jsonName = "timeInserted",
                        value = UserPolicyOptionProto::timeInserted
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "signature",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "signature",
                        value = UserPolicyOptionProto::signature
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "scope",
                        number = 8,
                        type = FieldDescriptor.Type.Enum(enumCompanion = ScopeEnumProto.Value, hasPresence = true),
                        jsonName = "scope",
                        value = UserPolicyOptionProto::scope
                    )
                )
            )
    }
}
