/*
 * Describes a subscription change as a pbandk message holding the subscription before and after
 * the change plus an enum reason, so the library can encode, decode, merge and size it. The
 * companion descriptor binds previousSubscription, updatedSubscription and the reason to field
 * numbers 1, 2 and 3. Both the instance descriptor and decodeWith go through it, so renumbering a
 * field there changes the wire format.
 */
package com.solveren.contracts.android.events.billing

import com.solveren.contracts.android.billing.SubscriptionModificationReasonProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Billing event carrying a subscription before and after a modification, together with
 * the reason for the modification.
 */
@Export
public data class SubscriptionModifiedProto(
  val previousSubscription: SubscriptionProto? = null,
  val updatedSubscription: SubscriptionProto? = null,
  val subscriptionModificationReason: SubscriptionModificationReasonProto.Value =
      SubscriptionModificationReasonProto.Value.fromValue(0),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): SubscriptionModifiedProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<SubscriptionModifiedProto>
    get() = Companion.descriptor

  /**
   * Cached on first read; since all properties are vals, the cached size cannot go stale.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<SubscriptionModifiedProto> {
    /**
     * A shared all-defaults instance: both subscriptions are null and the reason is the enum value
     * for number 0.
     */
    public val defaultInstance: SubscriptionModifiedProto by lazy { SubscriptionModifiedProto() }

    override fun decodeWith(u: MessageDecoder): SubscriptionModifiedProto =
        SubscriptionModifiedProto.decodeWithImpl(u)

    /**
     * In each entry, number is the wire tag, jsonName is the JSON key and name keeps the
     * snake_case field name. The reason is declared as an Enum type, so it is written by its
     * number through SubscriptionModificationReasonProto.Value.Companion.
     */
    override val descriptor: MessageDescriptor<SubscriptionModifiedProto> =
        MessageDescriptor(
            fullName = "noom_contracts.events.billing.SubscriptionModifiedProto",
            messageClass = SubscriptionModifiedProto::class,
            messageCompanion = this,
            fields = listOf(
            FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "previous_subscription",
            number = 1,
            type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionProto.Companion),
            jsonName = "previousSubscription",
            value = SubscriptionModifiedProto::previousSubscription
        ),
            FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "updated_subscription",
            number = 2,
            type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionProto.Companion),
            jsonName = "updatedSubscription",
            value = SubscriptionModifiedProto::updatedSubscription
        ),
            FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "subscription_modification_reason",
            number = 3,
            type = FieldDescriptor.Type.Enum(enumCompanion = SubscriptionModificationReasonProto.Value.Companion),
            jsonName = "subscriptionModificationReason",
            value = SubscriptionModifiedProto::subscriptionModificationReason
        ))
        )
  }
}
