/*
 * Models a protobuf request that carries a single subscription ID, encoded and decoded by pbandk
 * through the companion's descriptor. The ID field has no presence tracking, so an unset field and
 * one holding the default value encode the same way.
 */
package com.solveren.contracts.android.backend.billing

import pbandk.Export

@Export
public data class CancelOrDisableAutoRenewalRequestProto(
  val subscriptionId: String = "",
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  override operator fun plus(other: pbandk.Message?): CancelOrDisableAutoRenewalRequestProto = protoMergeImpl(other)

  override val descriptor: pbandk.MessageDescriptor<CancelOrDisableAutoRenewalRequestProto> get() = Companion.descriptor

  override val protoSize: Int by lazy { super.protoSize }

  companion object : pbandk.Message.Companion<CancelOrDisableAutoRenewalRequestProto> {
    /**
     * messageDescriptor takes a property reference instead of the value, because descriptor is
     * still being built when this list is created. Field number 1 is the wire tag and must stay
     * fixed for encoded requests to keep decoding.
     */
    override val descriptor: pbandk.MessageDescriptor<CancelOrDisableAutoRenewalRequestProto> =
        pbandk.MessageDescriptor(
      fullName = "noom_contracts.backend.billing.CancelOrDisableAutoRenewalRequestProto",
      messageClass = CancelOrDisableAutoRenewalRequestProto::class,
      messageCompanion = this,
      fields = listOf(
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "subscription_id",
          number = 1,
          type = pbandk.FieldDescriptor.Type.Primitive.String(),
          jsonName = "subscriptionId",
          value = CancelOrDisableAutoRenewalRequestProto::subscriptionId
        )
      )
    )

    /**
     * The default instance is created lazily on first access and then shared by every later
     * caller.
     */
    val defaultInstance: CancelOrDisableAutoRenewalRequestProto by lazy { CancelOrDisableAutoRenewalRequestProto() }

    override fun decodeWith(u: pbandk.MessageDecoder): CancelOrDisableAutoRenewalRequestProto = CancelOrDisableAutoRenewalRequestProto.decodeWithImpl(u)
  }
}
