/*
 * Holds the data of a cancelled add-on subscription event as an immutable protobuf message handled
 * by the pbandk runtime. The companion builds a single descriptor that maps each property to a
 * field number and JSON name. The runtime reads and writes instances through that descriptor,
 * while decoding and merging are passed to helper functions.
 */
package com.solveren.contracts.android.events.backend.third_party_addons

import pbandk.Export

@Export
data class ThirdPartyAddonSubscriptionCancelledProto(
    val subscriptionId: kotlin.String = "",
    val planId: kotlin.String = "",
    val inTrial: kotlin.Boolean = false,
    val accessCode: kotlin.String = "",
    override val unknownFields: Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl. Every property is a val, so any merged result comes
     * back as the return value rather than as a change to this instance.
     */
    override operator fun plus(other: pbandk.Message?): ThirdPartyAddonSubscriptionCancelledProto =
        protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<ThirdPartyAddonSubscriptionCancelledProto> get() = Companion.descriptor
    /**
     * The size is computed on first read and then cached, which holds only because every field is
     * an immutable val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<ThirdPartyAddonSubscriptionCancelledProto> {
        override val descriptor: pbandk.MessageDescriptor<ThirdPartyAddonSubscriptionCancelledProto> = run {
            // Numbers 1 to 4 are the wire tags, so renumbering a field stops old data from
            // decoding into it. Each field descriptor takes this::descriptor as a reference so it
            // can point back to the descriptor that is still being built.
            val fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "subscription_id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "subscriptionId",
                    value = ThirdPartyAddonSubscriptionCancelledProto::subscriptionId
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "plan_id",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "planId",
                    value = ThirdPartyAddonSubscriptionCancelledProto::planId
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "in_trial",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                    jsonName = "inTrial",
                    value = ThirdPartyAddonSubscriptionCancelledProto::inTrial
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "access_code",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "accessCode",
                    value = ThirdPartyAddonSubscriptionCancelledProto::accessCode
                )
            )
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.backend.third_party_addons.ThirdPartyAddonSubscriptionCancelledProto",
                messageClass = ThirdPartyAddonSubscriptionCancelledProto::class,
                messageCompanion = this,
                fields = fields
            )
        }

        /**
         * The default instance is built lazily with all defaults: empty strings and inTrial false.
         */
        val defaultInstance: ThirdPartyAddonSubscriptionCancelledProto by lazy { ThirdPartyAddonSubscriptionCancelledProto() }
        /**
         * The runtime calls this to read a message from a decoder, and decodeWithImpl does the
         * actual parsing.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): ThirdPartyAddonSubscriptionCancelledProto =
            ThirdPartyAddonSubscriptionCancelledProto.decodeWithImpl(u)
    }
}
