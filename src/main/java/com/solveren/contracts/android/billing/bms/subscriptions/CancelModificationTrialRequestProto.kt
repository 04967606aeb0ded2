/*
 * Defines the request message that carries one subscription id, along with the pbandk wiring that
 * lets it be encoded, decoded and merged. The companion's descriptor lists the single field, while
 * decodeWith and plus hand off to separate impl functions.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CancelModificationTrialRequestProto(
  val subscriptionId: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): CancelModificationTrialRequestProto = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<CancelModificationTrialRequestProto> get() = Companion.descriptor
  /**
   * Computed on first access and cached, which holds because every field is a read-only val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<CancelModificationTrialRequestProto> {
    /**
     * Built once on first use and then shared.
     */
    val defaultInstance: CancelModificationTrialRequestProto by lazy { CancelModificationTrialRequestProto() }

    override fun decodeWith(u: MessageDecoder): CancelModificationTrialRequestProto = decodeWithImpl(u)

    override val descriptor: MessageDescriptor<CancelModificationTrialRequestProto> = MessageDescriptor(
      fullName = "noom_contracts.billing.bms.subscriptions.CancelModificationTrialRequestProto",
      messageClass = CancelModificationTrialRequestProto::class,
      messageCompanion = this,
      fields = buildList(1) {
        // Field 1 is a string. jsonName gives the camel-case key used for JSON, while name keeps
        // the proto field name.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "subscription_id",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "subscriptionId",
            value = CancelModificationTrialRequestProto::subscriptionId
          )
        )
      }
    )
  }
}
