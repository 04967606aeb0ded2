/*
 * Signals that a subscription, identified by its id, needs a refresh, using a protobuf message
 * with one string field at wire number 1. pbandk encodes and decodes it from the companion's
 * descriptor, and decodeWith is the parsing entry point.
 */
package com.solveren.contracts.android.events.billing

import pbandk.Export

@Export
public data class BmsSubscriptionRefreshRequiredProto(
    public val subscriptionId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  override operator fun plus(other: pbandk.Message?): BmsSubscriptionRefreshRequiredProto = protoMergeImpl(other)
  /**
   * Returns the companion's single shared descriptor rather than building one per instance.
   */
  override val descriptor: pbandk.MessageDescriptor<BmsSubscriptionRefreshRequiredProto> get() = Companion.descriptor
  /**
   * Cached on first read; every property is a val, so the size stays valid for the instance's
   * lifetime.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : pbandk.Message.Companion<BmsSubscriptionRefreshRequiredProto> {
    public val defaultInstance: BmsSubscriptionRefreshRequiredProto by lazy { BmsSubscriptionRefreshRequiredProto() }

    override fun decodeWith(u: pbandk.MessageDecoder): BmsSubscriptionRefreshRequiredProto = BmsSubscriptionRefreshRequiredProto.decodeWithImpl(u)

    /**
     * hasPresence = false gives proto3 implicit presence, so an empty subscriptionId is treated as
     * unset and omitted on the wire.
     */
    override val descriptor: pbandk.MessageDescriptor<BmsSubscriptionRefreshRequiredProto> =
        pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.billing.BmsSubscriptionRefreshRequiredProto",
            messageClass = BmsSubscriptionRefreshRequiredProto::class,
            messageCompanion = this,
            fields = listOf(
            pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "subscription_id",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                jsonName = "subscriptionId",
                value = BmsSubscriptionRefreshRequiredProto::subscriptionId
            )
            )
        ) 
  }
}
