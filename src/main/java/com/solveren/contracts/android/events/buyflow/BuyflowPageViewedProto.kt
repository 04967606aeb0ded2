/*
 * Models a buyflow page-view event as a single-field protobuf message holding an optional page id.
 * The companion's descriptor drives decoding and merging, and fields with no descriptor entry are
 * kept in unknownFields.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BuyflowPageViewedProto(
  val pageId: String? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): BuyflowPageViewedProto =
      protoMergeImpl(other)
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<BuyflowPageViewedProto> {
    /**
     * Shared instance with no fields set, created on first use, and equal to any
     * BuyflowPageViewedProto() built with defaults.
     */
    val defaultInstance: BuyflowPageViewedProto by lazy { BuyflowPageViewedProto() }
    override fun decodeWith(u: MessageDecoder): BuyflowPageViewedProto = decodeWithImpl(u)

    /**
     * this::descriptor passes a property reference rather than its value, because the descriptor
     * is still being initialised when each field entry is created.
     */
    override val descriptor: MessageDescriptor<BuyflowPageViewedProto> =
        MessageDescriptor(
            fullName = "noom_contracts.events.buyflow.BuyflowPageViewedProto",
            messageClass = BuyflowPageViewedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "page_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "pageId",
                    value = BuyflowPageViewedProto::pageId
                )
            )
        )
  }
}
