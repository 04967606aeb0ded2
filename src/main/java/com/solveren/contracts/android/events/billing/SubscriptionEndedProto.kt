/*
 * Wraps one optional subscription in a pbandk message so the library's generic code can encode,
 * decode, merge and size it. The companion's descriptor binds the subscription property to field
 * number 1, and both the instance descriptor and decodeWith go through it; unknownFields keeps any
 * tags that the descriptor does not list.
 */
package com.solveren.contracts.android.events.billing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Billing event carrying the subscription that has ended.
 */
@Export
public data class SubscriptionEndedProto(
  val subscription: SubscriptionProto? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): SubscriptionEndedProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<SubscriptionEndedProto>
    get() = Companion.descriptor

  /**
   * Computed on first read and then cached, which stays correct because every property of this
   * data class is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<SubscriptionEndedProto> {
    public val defaultInstance: SubscriptionEndedProto by lazy { SubscriptionEndedProto() }

    override fun decodeWith(u: MessageDecoder): SubscriptionEndedProto = SubscriptionEndedProto.decodeWithImpl(u)

    /**
     * Each field refers back through this@Companion::descriptor, a property reference rather than
     * its value, because the descriptor is still being built when the field list is created.
     */
    override val descriptor: MessageDescriptor<SubscriptionEndedProto> =
        MessageDescriptor(
            fullName = "noom_contracts.events.billing.SubscriptionEndedProto",
            messageClass = SubscriptionEndedProto::class,
            messageCompanion = this,
            fields = listOf(
            FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "subscription",
            number = 1,
            type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionProto.Companion),
            jsonName = "subscription",
            value = SubscriptionEndedProto::subscription
        ))
        )
  }
}
