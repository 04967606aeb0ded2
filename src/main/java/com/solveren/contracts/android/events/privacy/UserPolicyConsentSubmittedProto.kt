/*
 * Defines an immutable event message holding an access code, a list of required policy consents
 * and an optional UTC creation timestamp. The companion's descriptor maps each property to its
 * wire field number and JSON name for the library's encoder. Decoding and merging are handed to
 * decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.privacy

import com.solveren.contracts.android.backend.privacy.PolicyEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class UserPolicyConsentSubmittedProto(
    val accessCode: String = "",
    val requiredConsents: List<PolicyEnumProto> = emptyList(),
    val createdAtTimestampUtc: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * A null or differently typed operand leaves this instance unchanged.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<UserPolicyConsentSubmittedProto> get() = Companion.descriptor
    /**
     * The encoded size is worked out on first access and then reused, which holds because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<UserPolicyConsentSubmittedProto> {
        /**
         * This instance is built when first requested, with an empty code, no consents and no
         * timestamp, and orDefault returns it for null receivers.
         */
        val defaultInstance: UserPolicyConsentSubmittedProto by lazy { UserPolicyConsentSubmittedProto() }
        override fun decodeWith(u: MessageDecoder): UserPolicyConsentSubmittedProto = decodeWithImpl(u)

        /**
         * Each field refers back through Companion::descriptor as a property reference, because
         * the value is not yet assigned while this list is built. Since access_code has no
         * presence, an empty string counts as unset.
         */
        override val descriptor: MessageDescriptor<UserPolicyConsentSubmittedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.privacy.UserPolicyConsentSubmittedProto",
                messageCompanion = this,
                messageClass = UserPolicyConsentSubmittedProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        jsonName = "accessCode",
                        value = UserPolicyConsentSubmittedProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "required_consents",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = PolicyEnumProto
                            )
                        ),
                        jsonName = "requiredConsents",
                        value = UserPolicyConsentSubmittedProto::requiredConsents
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "created_at_timestamp_utc",
                        number = 3,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Timestamp
                        ),
                        jsonName = "createdAtTimestampUtc",
                        value = UserPolicyConsentSubmittedProto::createdAtTimestampUtc
                    )
                )
            )
    }
}
