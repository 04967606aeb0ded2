/*
 * Declares an immutable pbandk message with one plain string field and five nullable string
 * fields, plus a descriptor table. Decoding and merging are handed to the package-level helpers,
 * so plus and decodeWith only forward. The descriptor list ties each property to its field number,
 * wire name and JSON name, and generic encoding reads values through the property references it
 * holds.
 */
package com.solveren.contracts.android.events.identity

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Being a data class, equality and copy cover unknownFields too, so two messages with the same
 * known fields but different unknown ones are not equal.
 */
@Export
public data class IdentityLinkedProto(
    val source: String = "",
    val emailAddress: String? = null,
    val growthUserId: String? = null,
    val accessCode: String? = null,
    val upid: String? = null,
    val mixpanelDistinctId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Fields set in other override this one's, as worked out in protoMergeImpl.
     */
    override operator fun plus(other: Message?): IdentityLinkedProto = protoMergeImpl(other)
    /**
     * Every property is a val, so the size is computed once on first use and cached for the life
     * of the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<IdentityLinkedProto> {
        /**
         * Built once on first access with every constructor default: empty source, null optional
         * fields and no unknown fields.
         */
        public val defaultInstance: IdentityLinkedProto by lazy { IdentityLinkedProto() }
        override fun decodeWith(u: MessageDecoder): IdentityLinkedProto = IdentityLinkedProto.decodeWithImpl(u)

        /**
         * The full message name, data class, companion and field list form the schema that pbandk
         * uses for encoding, JSON and reflection.
         */
        override val descriptor: MessageDescriptor<IdentityLinkedProto> =
            MessageDescriptor(
                "noom_contracts.events.identity.IdentityLinkedProto",
                IdentityLinkedProto::class,
                Companion,
                buildList(6) {
                    // source has no presence flag, unlike the others, so an empty string cannot be
                    // told apart from an unset field.
                    add(
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "source",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "source",
                            value = IdentityLinkedProto::source
                        )
                    )
                    // hasPresence = true pairs with the nullable property, so null means the field
                    // is absent and an empty string is a real value.
                    add(
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "email_address",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "emailAddress",
                            value = IdentityLinkedProto::emailAddress
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "growth_user_id",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "growthUserId",
                            value = IdentityLinkedProto::growthUserId
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "access_code",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "accessCode",
                            value = IdentityLinkedProto::accessCode
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "upid",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "upid",
                            value = IdentityLinkedProto::upid
                        )
                    )
                    // name keeps the snake-case proto form, while jsonName gives the camel-case
                    // key used in JSON.
                    add(
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "mixpanel_distinct_id",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "mixpanelDistinctId",
                            value = IdentityLinkedProto::mixpanelDistinctId
                        )
                    )
                }
            )
    }
}
