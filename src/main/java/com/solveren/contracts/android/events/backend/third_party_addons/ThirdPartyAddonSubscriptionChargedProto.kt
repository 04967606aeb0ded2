/*
 * Models a protobuf event message with three string fields for the pbandk runtime: a subscription
 * id, a plan id and an access code. The companion's descriptor ties each field's wire number,
 * proto name and JSON name to a Kotlin property. Merging and decoding are delegated to pbandk's
 * helper functions. Every property is read-only, so the encoded size and the default instance can
 * be cached.
 */
package com.solveren.contracts.android.events.backend.third_party_addons

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ThirdPartyAddonSubscriptionChargedProto(
    val subscriptionId: String = "",
    val planId: String = "",
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?): ThirdPartyAddonSubscriptionChargedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ThirdPartyAddonSubscriptionChargedProto> get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then reused. This only holds because every
     * property is a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ThirdPartyAddonSubscriptionChargedProto> {
        /**
         * Built on first use, with all three strings empty and no unknown fields.
         */
        val defaultInstance: ThirdPartyAddonSubscriptionChargedProto by lazy { ThirdPartyAddonSubscriptionChargedProto() }
        override fun decodeWith(u: MessageDecoder): ThirdPartyAddonSubscriptionChargedProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 identify the values in the binary encoding. Changing a number
         * breaks decoding of messages written with the old one. jsonName gives the camelCase key
         * used in JSON.
         */
        override val descriptor: MessageDescriptor<ThirdPartyAddonSubscriptionChargedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.third_party_addons.ThirdPartyAddonSubscriptionChargedProto",
                messageClass = ThirdPartyAddonSubscriptionChargedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "subscriptionId",
                        value = ThirdPartyAddonSubscriptionChargedProto::subscriptionId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "plan_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "planId",
                        value = ThirdPartyAddonSubscriptionChargedProto::planId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = ThirdPartyAddonSubscriptionChargedProto::accessCode
                    ),
                )
            )
    }
}
