/*
 * Holds the protobuf response to a shipping-address update: one optional SubscriptionProto field,
 * plus any unrecognised wire fields in unknownFields. As with the request, the companion's
 * descriptor supplies the field layout, and decodeWith and plus hand off to pbandk's
 * descriptor-driven helpers.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class UpdateShippingAddressResponseProto(
  public val subscription: SubscriptionProto? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * Cached after the first read, which relies on every property being immutable.
   */
  override val protoSize: Int by lazy {
    super.protoSize
  }

  override operator fun plus(other: Message?): UpdateShippingAddressResponseProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<UpdateShippingAddressResponseProto>
    get() = UpdateShippingAddressResponseProto.descriptor

  override fun toString(): String = "UpdateShippingAddressResponseProto(subscription=$subscription, unknownFields=$unknownFields)"

  public companion object : Message.Companion<UpdateShippingAddressResponseProto> {
    /**
     * The empty response has a null subscription and no unknown fields.
     */
    public val defaultInstance: UpdateShippingAddressResponseProto by lazy {
        UpdateShippingAddressResponseProto() }

    override val descriptor: MessageDescriptor<UpdateShippingAddressResponseProto> =
        MessageDescriptor(
      fullName = "noom_contracts.billing.bms.subscriptions.UpdateShippingAddressResponseProto",
      messageClass = UpdateShippingAddressResponseProto::class,
      messageCompanion = this,
      fields = buildList(1) {
        // Field 1 is message-typed, so its bytes are decoded by the SubscriptionProto companion.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "subscription",
            number = 1,
            type = FieldDescriptor.Type.Message(
              messageCompanion = SubscriptionProto
            ),
            jsonName = "subscription",
            value = UpdateShippingAddressResponseProto::subscription
          )
        )
      }
    )

    /**
     * Reads the message from the decoder using the descriptor above; unknown field numbers end up
     * in unknownFields.
     */
    override fun decodeWith(u: MessageDecoder): UpdateShippingAddressResponseProto =
        UpdateShippingAddressResponseProto.decodeWithImpl(u)
  }
}
