/*
 * An immutable protobuf message that holds an optional subscription, an optional referral code and
 * any unrecognized fields, which are kept for re-encoding. The plus operator and the companion's
 * decodeWith pass merging and decoding to extension functions, and the descriptor maps each wire
 * field number to its property.
 */
package com.solveren.contracts.android.events.billing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Event representing the details of a started subscription.
 *
 * @param subscription The subscription that is starting.
 * @param referralCode The referral code.
 */
@Export
public data class SubscriptionStartedProto(
    val subscription: SubscriptionProto? = null,
    val referralCode: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * The message is immutable, so the size is computed once, on first access, and then reused.
   */
  override val protoSize: Int by lazy { super.protoSize }

  override operator fun plus(other: Message?): SubscriptionStartedProto = protoMergeImpl(other)

  public companion object : Message.Companion<SubscriptionStartedProto> {
    // Built on first use with every property at its default: both fields null and no unknown
    // fields.
    val defaultInstance by lazy { com.solveren.contracts.android.events.billing.SubscriptionStartedProto() }

    override fun decodeWith(u: MessageDecoder): SubscriptionStartedProto = decodeWithImpl(u)

    // Field numbers do not follow constructor order: referral_code is 1 and subscription is 2.
    // Each field links back through the this::descriptor reference because the descriptor is still
    // being built. referral_code declares presence, so unset (null) stays distinct from an empty
    // string.
    override val descriptor: MessageDescriptor<SubscriptionStartedProto> = MessageDescriptor<com.solveren.contracts.android.events.billing.SubscriptionStartedProto>(
        fullName = "noom_contracts.events.billing.SubscriptionStartedProto",
        messageClass = com.solveren.contracts.android.events.billing.SubscriptionStartedProto::class,
        messageCompanion = this,
        fields = listOf(
            FieldDescriptor<com.solveren.contracts.android.events.billing.SubscriptionStartedProto, String?>(
                messageDescriptor = this::descriptor,
                name = "referral_code",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                jsonName = "referralCode",
                value = com.solveren.contracts.android.events.billing.SubscriptionStartedProto::referralCode
            ),
            FieldDescriptor<com.solveren.contracts.android.events.billing.SubscriptionStartedProto, com.solveren.contracts.android.events.billing.SubscriptionProto?>(
                messageDescriptor = this::descriptor,
                name = "subscription",
                number = 2,
                type = FieldDescriptor.Type.Message(
                    messageCompanion = com.solveren.contracts.android.events.billing.SubscriptionProto.Companion
                ),
                jsonName = "subscription",
                value = com.solveren.contracts.android.events.billing.SubscriptionStartedProto::subscription
            )
        )
    )
  }
}
