/*
 * Models a protobuf response that holds an optional subscription message and an optional canceled
 * subscription ID, serialized through pbandk. The companion's descriptor maps each property to its
 * wire field number and JSON name, and the message's encoding and decoding go through that
 * descriptor. Fields the descriptor does not list are kept in unknownFields, so they survive a
 * decode followed by a re-encode.
 */
package com.solveren.contracts.android.backend.billing

import com.solveren.contracts.android.billing.subscription.v2.SubscriptionProto
import pbandk.Export

@Export
public data class CancelBmsMigrationResponseProto(
  public val subscription: SubscriptionProto? = null,
  public val canceledSubscriptionId: String? = null,
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  override operator fun plus(other: pbandk.Message?): CancelBmsMigrationResponseProto = protoMergeImpl(other)

  override val descriptor: pbandk.MessageDescriptor<CancelBmsMigrationResponseProto> get() = Companion.descriptor

  /**
   * The size is computed once per instance, on first access. Caching it holds because every
   * property is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : pbandk.Message.Companion<CancelBmsMigrationResponseProto> {
    /**
     * Field numbers 1 and 2 are the wire tags, and changing either breaks decoding of messages
     * already encoded. With hasPresence on field 2, a null ID can be told apart from a set one,
     * matching the nullable property.
     */
    public override val descriptor: pbandk.MessageDescriptor<CancelBmsMigrationResponseProto> =
        pbandk.MessageDescriptor(
      fullName = "noom_contracts.backend.billing.CancelBmsMigrationResponseProto",
      messageClass = CancelBmsMigrationResponseProto::class,
      messageCompanion = this,
      fields = listOf(
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "subscription",
          number = 1,
          type = pbandk.FieldDescriptor.Type.Message<SubscriptionProto>(
            messageCompanion = SubscriptionProto
          ),
          jsonName = "subscription",
          value = CancelBmsMigrationResponseProto::subscription
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "canceled_subscription_id",
          number = 2,
          type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
          jsonName = "canceledSubscriptionId",
          value = CancelBmsMigrationResponseProto::canceledSubscriptionId
        )
      )
    )

    public val defaultInstance: CancelBmsMigrationResponseProto by lazy { CancelBmsMigrationResponseProto() }

    public override fun decodeWith(u: pbandk.MessageDecoder): CancelBmsMigrationResponseProto = CancelBmsMigrationResponseProto.decodeWithImpl(u)
  }
}
