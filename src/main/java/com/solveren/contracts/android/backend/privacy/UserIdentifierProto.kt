/*
 * Models a protobuf message whose single oneof holds either an email or an access code string, so
 * at most one of the two is set at a time. The sealed Value subclasses carry the chosen case. The
 * email and accessCode getters read it back by type check. The companion's descriptor maps field
 * numbers 1 and 2 to those getters for encoding, decoding and JSON.
 */
package com.solveren.contracts.android.backend.privacy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class UserIdentifierProto(
    val value: Value<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Cached on first access, which holds because every constructor property is a val and the
     * instance never changes.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Returns null unless value is the Email case; for example, value = Value.AccessCode("x")
     * gives email == null and accessCode == "x".
     */
    val email: String?
        get() = (value as? Value.Email)?.value

    val accessCode: String?
        get() = (value as? Value.AccessCode)?.value

    /**
     * A null value means neither field is set, which differs from an Email holding the empty
     * default string.
     */
    sealed class Value<V>(value: V) : Message.OneOf<V>(value) {
        class AccessCode(accessCode: String = "") : Value<String>(accessCode)
        class Email(email: String = "") : Value<String>(email)
    }

    companion object : Message.Companion<UserIdentifierProto> {
        val defaultInstance by lazy { UserIdentifierProto() }
        override fun decodeWith(u: MessageDecoder) = UserIdentifierProto.decodeWithImpl(u)

        /**
         * Both entries are marked oneofMember with presence, so whether a field is set follows
         * from the chosen Value case rather than from its string being non-empty.
         */
        override val descriptor: MessageDescriptor<UserIdentifierProto> =
            MessageDescriptor(
                "noom_contracts.backend.privacy.UserIdentifierProto",
                UserIdentifierProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "email",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "email",
                        value = UserIdentifierProto::email,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "accessCode",
                        value = UserIdentifierProto::accessCode,
                        oneofMember = true
                    )
                )
            )
    }
}
