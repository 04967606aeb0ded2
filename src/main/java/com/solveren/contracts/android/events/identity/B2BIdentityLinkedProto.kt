/*
 * Defines an immutable protobuf message on the pbandk runtime that carries a source, an access
 * code, an optional email and upid, and a userId oneof whose two string cases use field numbers 5
 * and 6. The companion's descriptor maps each wire field number and JSON name to a property. The
 * b2bUserId and growthUserId getters let the descriptor read the single userId oneof as two
 * separate optional fields. Merging and decoding are handed to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.events.identity

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

/**
 * Event sent when a user's B2B identity is linked.
 */
@Export
data class B2BIdentityLinkedProto(
    /**
     * Referral source of the link.
     */
    val source: String = "",
    /**
     * The link code.
     */
    val accessCode: String = "",
    /**
     * Optional user email address.
     */
    val emailAddress: String? = null,
    /**
     * Optional UPID of the user.
     */
    val upid: String? = null,
    val userId: UserId<*>? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to protoMergeImpl, where values set in other take precedence over this message's;
     * a null argument or a different message type returns this unchanged.
     */
    override operator fun plus(other: Message?): B2BIdentityLinkedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<B2BIdentityLinkedProto> get() = Companion.descriptor
    /**
     * Computed once per instance on first access; caching works because every property is a val,
     * so the encoded size cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<B2BIdentityLinkedProto> {
        /**
         * Built lazily with every constructor default: empty strings, null optionals, no userId
         * and no unknown fields.
         */
        val defaultInstance: B2BIdentityLinkedProto by lazy { B2BIdentityLinkedProto() }
        override fun decodeWith(u: MessageDecoder): B2BIdentityLinkedProto = B2BIdentityLinkedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<B2BIdentityLinkedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.identity.B2BIdentityLinkedProto",
            messageClass = B2BIdentityLinkedProto::class,
            messageCompanion = this,
            fields = buildList(6) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "source",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "source",
                        value = B2BIdentityLinkedProto::source
                    )
                )
                // Field numbers differ from constructor order: email_address is 2 and access_code
                // is 3, and decodeWithImpl's field numbers match these.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "email_address",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "emailAddress",
                        value = B2BIdentityLinkedProto::emailAddress
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = B2BIdentityLinkedProto::accessCode
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "upid",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "upid",
                        value = B2BIdentityLinkedProto::upid
                    )
                )
                // Fields 5 and 6 are oneof members read through the b2bUserId and growthUserId
                // getters below, so at most one of them is non-null for any instance.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "b2b_user_id",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        oneofMember = true,
                        jsonName = "b2bUserId",
                        value = B2BIdentityLinkedProto::b2bUserId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "growth_user_id",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        oneofMember = true,
                        jsonName = "growthUserId",
                        value = B2BIdentityLinkedProto::growthUserId
                    )
                )
            }
        )
    }

    /**
     * Non-null only when userId holds the B2bUserId case; for example, userId = GrowthUserId("g1")
     * gives b2bUserId null and growthUserId "g1".
     */
    val b2bUserId: String?
        get() = (this.userId as? B2BIdentityLinkedProto.UserId.B2bUserId)?.value
    val growthUserId: String?
        get() = (this.userId as? B2BIdentityLinkedProto.UserId.GrowthUserId)?.value

    /**
     * Each case wraps its String in OneOf's value, and the two cases are told apart by their class
     * rather than by their value.
     */
    sealed class UserId<V>(value: V) : pbandk.Message.OneOf<V>(value) {
        class B2bUserId(b2bUserId: String = "") : B2BIdentityLinkedProto.UserId<String>(b2bUserId)
        class GrowthUserId(growthUserId: String = "") : B2BIdentityLinkedProto.UserId<String>(growthUserId)
    }
}
