/*
 * Holds a protobuf request for changing a subscription's shipping address: a subscription id
 * string and an optional nested body message, with unrecognised wire fields kept in unknownFields.
 * The companion's descriptor lists both fields with their wire numbers and JSON names, and
 * pbandk's encode, decode and merge helpers work from that list.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class UpdateShippingAddressRequestProto(
  public val subscriptionId: String = "",
  public val `body`: UpdateShippingAddressRequestBodyProto? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * Computed on first access and then cached, which holds only because every property is a val and
   * the size cannot change afterwards.
   */
  override val protoSize: Int by lazy {
    super.protoSize
  }

  /**
   * Delegates to pbandk's protoMergeImpl and returns a new instance rather than changing this one.
   */
  override operator fun plus(other: Message?): UpdateShippingAddressRequestProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<UpdateShippingAddressRequestProto>
    get() = UpdateShippingAddressRequestProto.descriptor

  override fun toString(): String = "UpdateShippingAddressRequestProto(subscriptionId=$subscriptionId, body=$body, unknownFields=$unknownFields)"

  public companion object : Message.Companion<UpdateShippingAddressRequestProto> {
    /**
     * All defaults: an empty id, a null body and no unknown fields, built once on first use.
     */
    public val defaultInstance: UpdateShippingAddressRequestProto by lazy { UpdateShippingAddressRequestProto() }

    override val descriptor: MessageDescriptor<UpdateShippingAddressRequestProto> =
        MessageDescriptor(
      fullName = "noom_contracts.billing.bms.subscriptions.UpdateShippingAddressRequestProto",
      messageClass = UpdateShippingAddressRequestProto::class,
      messageCompanion = this,
      fields = buildList(2) {
        // Field 1 is encoded only when the id is not empty, since proto3 omits default string
        // values.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "subscription_id",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "subscriptionId",
            value = UpdateShippingAddressRequestProto::subscriptionId
          )
        )
        // Field 2 is decoded through the UpdateShippingAddressRequestBodyProto companion, and a
        // null body is not written at all.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "body",
            number = 2,
            type = FieldDescriptor.Type.Message(
              messageCompanion = UpdateShippingAddressRequestBodyProto
            ),
            jsonName = "body",
            value = UpdateShippingAddressRequestProto::body
          )
        )
      }
    )

    override fun decodeWith(u: MessageDecoder): UpdateShippingAddressRequestProto =
        UpdateShippingAddressRequestProto.decodeWithImpl(u)
  }
}
