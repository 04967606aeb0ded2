/*
 * Defines an immutable protobuf message that carries a subscription id, a plan id and an access
 * code for a third-party add-on subscription entering the past-due state. The companion's
 * descriptor ties each Kotlin property to a wire field number and JSON name, and the pbandk
 * runtime reads that table to encode, decode, merge and size the message.
 */
package com.solveren.contracts.android.events.backend.third_party_addons

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Extra fields from the wire whose numbers are not in the descriptor are kept in unknownFields,
 * keyed by field number.
 */
@Export
data class ThirdPartyAddonSubscriptionPastDueEnteredProto(
    val subscriptionId: String = "",
    val planId: String = "",
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging follows protobuf rules, so a non-default string in the other message replaces this
     * one's value.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = ThirdPartyAddonSubscriptionPastDueEnteredProto.descriptor
    /**
     * Size is computed once and cached, which holds because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ThirdPartyAddonSubscriptionPastDueEnteredProto> {
        override val descriptor: MessageDescriptor<ThirdPartyAddonSubscriptionPastDueEnteredProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.events.backend.third_party_addons.ThirdPartyAddonSubscriptionPastDueEnteredProto",
                        messageClass = ThirdPartyAddonSubscriptionPastDueEnteredProto::class,
                        messageCompanion = this,
                        fields = buildList(3) {
                            // Field numbers, not property names, identify fields on the wire, so
                            // renaming a property keeps compatibility but renumbering breaks it.
                            this += FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "subscription_id",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "subscriptionId",
                                    value = ThirdPartyAddonSubscriptionPastDueEnteredProto::subscriptionId
                            )
                            // jsonName gives the camelCase key used in JSON, while name keeps the
                            // snake_case proto name.
                            this += FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "plan_id",
                                    number = 2,
                                    type = FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "planId",
                                    value = ThirdPartyAddonSubscriptionPastDueEnteredProto::planId
                            )
                            this += FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "access_code",
                                    number = 3,
                                    type = FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "accessCode",
                                    value = ThirdPartyAddonSubscriptionPastDueEnteredProto::accessCode
                            )
                        }
                )
        /**
         * Built lazily on first use, with all three strings empty.
         */
        val defaultInstance by lazy { ThirdPartyAddonSubscriptionPastDueEnteredProto() }
        /**
         * Decoding goes through the shared pbandk helper, which reads fields using this
         * companion's descriptor.
         */
        override fun decodeWith(u: MessageDecoder) = ThirdPartyAddonSubscriptionPastDueEnteredProto.decodeWithImpl(u)
    }
}
