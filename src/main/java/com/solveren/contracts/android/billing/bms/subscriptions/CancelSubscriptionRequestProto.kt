/*
 * Models a protobuf request to cancel a subscription, using pbandk: a subscription id plus an
 * optional nested Body. Each companion's descriptor lists field names, numbers, types and JSON
 * names, and pbandk uses it to encode, decode, size and merge instances. Fields left unset keep
 * their constructor defaults, and unrecognized wire fields are collected in unknownFields.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CancelSubscriptionRequestProto(

  val subscriptionId: String = "",
  val body: Body? = null,

  override val unknownFields: Map<Int, UnknownField> = emptyMap()

) : Message {
  override fun plus(other: Message?): CancelSubscriptionRequestProto = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<CancelSubscriptionRequestProto> get() = Companion.descriptor
  /**
   * The size is computed on first access and then cached. This is valid only because every field
   * is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Both Body fields are nullable, and their descriptors set hasPresence. So null means the field
   * was not sent, which is distinct from a zero or default value.
   */
  data class Body(

    val ensureSubscriptionStateHistoryLength: Int? = null,
    val orderId: String? = null,

    override val unknownFields: Map<Int, UnknownField> = emptyMap()

  ) : Message {
    override fun plus(other: Message?): Body = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<Body> {

      /**
       * Built lazily, with every field null and unknownFields empty.
       */
      val defaultInstance: Body by lazy { Body() }

      override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

      /**
       * Body's field numbers 1 and 2 belong to their own scope, separate from the outer message's
       * 1 and 2. Renumbering either one breaks wire compatibility with existing peers.
       */
      override val descriptor: MessageDescriptor<Body> =
        MessageDescriptor(
          "noom_contracts.billing.bms.subscriptions.CancelSubscriptionRequestProto.Body",
          Body::class,
          Companion,
          listOf(
            FieldDescriptor(Body.Companion::descriptor, "ensure_subscription_state_history_length", 1, FieldDescriptor.Type.Primitive.Int32(hasPresence = true), Body::ensureSubscriptionStateHistoryLength, jsonName = "ensureSubscriptionStateHistoryLength"),
            FieldDescriptor(Body.Companion::descriptor, "order_id", 2, FieldDescriptor.Type.Primitive.String(hasPresence = true), Body::orderId, jsonName = "orderId")
          )
        )
    }
  }

  companion object : Message.Companion<CancelSubscriptionRequestProto> {

    val defaultInstance: CancelSubscriptionRequestProto by lazy { CancelSubscriptionRequestProto() }

    override fun decodeWith(u: MessageDecoder): CancelSubscriptionRequestProto = CancelSubscriptionRequestProto.decodeWithImpl(u)

    /**
     * subscription_id has no hasPresence, so its default value cannot be told apart from an absent
     * field on the wire.
     */
    override val descriptor: MessageDescriptor<CancelSubscriptionRequestProto> =
      MessageDescriptor(
        "noom_contracts.billing.bms.subscriptions.CancelSubscriptionRequestProto",
        CancelSubscriptionRequestProto::class,
        Companion,
        listOf(
          FieldDescriptor(CancelSubscriptionRequestProto.Companion::descriptor, "subscription_id", 1, FieldDescriptor.Type.Primitive.String(), CancelSubscriptionRequestProto::subscriptionId, jsonName = "subscriptionId"),
          FieldDescriptor(CancelSubscriptionRequestProto.Companion::descriptor, "body", 2, FieldDescriptor.Type.Message(Body), CancelSubscriptionRequestProto::body, jsonName = "body")
        )
      )
  }
}
