/*
 * Defines an immutable pbandk protobuf message holding two optional strings, pageId as wire field
 * 1 and subscriptionType as field 2, plus unrecognised fields kept from decoding. Encoding,
 * decoding and sizing all read the single schema held in the companion descriptor, which the
 * instance descriptor simply returns.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class UserPortalAddOnSubscriptionPageViewedProto(
    public val pageId: String? = null,
    public val subscriptionType: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes to this type's protoMergeImpl extension, and the result is a new instance,
     * since the properties cannot be reassigned.
     */
    override operator fun plus(other: Message?): UserPortalAddOnSubscriptionPageViewedProto = protoMergeImpl(
            other
          )

    override val descriptor: MessageDescriptor<UserPortalAddOnSubscriptionPageViewedProto> get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<UserPortalAddOnSubscriptionPageViewedProto> {
        /**
         * Created on first access with both strings null and no unknown fields, then shared by
         * every caller.
         */
        public val defaultInstance: UserPortalAddOnSubscriptionPageViewedProto by lazy { UserPortalAddOnSubscriptionPageViewedProto() }

        override fun decodeWith(u: MessageDecoder): UserPortalAddOnSubscriptionPageViewedProto = decodeWithImpl(u)

        /**
         * Proto names are snake_case while JSON names are lowerCamelCase; for example, page_id
         * maps to pageId. Field references go through this::descriptor because the descriptor is
         * still under construction when the list is built.
         */
        override val descriptor: MessageDescriptor<UserPortalAddOnSubscriptionPageViewedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.UserPortalAddOnSubscriptionPageViewedProto",
                messageClass = UserPortalAddOnSubscriptionPageViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "page_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "pageId",
                        value = UserPortalAddOnSubscriptionPageViewedProto::pageId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_type",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "subscriptionType",
                        value = UserPortalAddOnSubscriptionPageViewedProto::subscriptionType
                    )
                )
            )
    }
}
