/*
 * Defines an immutable protobuf message with two optional fields, a string and a boolean, for use
 * with the pbandk runtime. The companion's descriptor maps each property to its field name,
 * number, JSON name and type, and the runtime relies on it to encode, decode and merge. Decoding
 * and merging are passed to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PendulumSubscriptionPurchasedProto(
    val growthAddonId: String? = null,
    val marketingConsent: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The + operator passes the merge of another message into this one to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PendulumSubscriptionPurchasedProto>
        get() = PendulumSubscriptionPurchasedProto.descriptor
    /**
     * The encoded size is computed on first access and then cached for this instance. Every
     * property is a val, so nothing can change the fields after that.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<PendulumSubscriptionPurchasedProto> {
        /**
         * A shared instance with both fields null and no unknown fields, created on first access.
         */
        val defaultInstance by lazy { PendulumSubscriptionPurchasedProto() }

        /**
         * Built eagerly when the companion initializes. Each field descriptor holds a property
         * reference to it, and that reference is read later, not while this initializer is still
         * running.
         */
        override val descriptor: MessageDescriptor<PendulumSubscriptionPurchasedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.PendulumSubscriptionPurchasedProto",
                messageClass = PendulumSubscriptionPurchasedProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // With hasPresence = true and a nullable property, null marks the field as
                    // unset, which keeps it apart from any value that was set.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "growth_addon_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "growthAddonId",
                            value = PendulumSubscriptionPurchasedProto::growthAddonId
                        )
                    )
                    // The same presence rule gives marketingConsent three states: null, false and
                    // true. An explicit false therefore stays distinct from an unset field.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "marketing_consent",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "marketingConsent",
                            value = PendulumSubscriptionPurchasedProto::marketingConsent
                        )
                    )
                }
            )
        /**
         * The runtime calls this to build an instance from a decoder, and decodeWithImpl does the
         * work.
         */
        override fun decodeWith(u: MessageDecoder): PendulumSubscriptionPurchasedProto = decodeWithImpl(u)
    }
}
