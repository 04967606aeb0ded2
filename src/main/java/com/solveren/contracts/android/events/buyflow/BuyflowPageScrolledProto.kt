/*
 * Models a buyflow page-scroll event as a protobuf message with an optional page id and an
 * optional section name, which pbandk encodes and decodes. Decoding, merging and size calculation
 * all rely on the companion's descriptor, which maps each property to its wire number and JSON
 * name.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BuyflowPageScrolledProto(
  val pageId: String? = null,
  val sectionName: String? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): BuyflowPageScrolledProto =
      protoMergeImpl(other)
  /**
   * Computed once on first access and then cached, which holds because every property is a
   * read-only val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<BuyflowPageScrolledProto> {
    val defaultInstance: BuyflowPageScrolledProto by lazy { BuyflowPageScrolledProto() }
    /**
     * Builds a message from decoder input through decodeWithImpl, which reads fields according to
     * the descriptor below.
     */
    override fun decodeWith(u: MessageDecoder): BuyflowPageScrolledProto = decodeWithImpl(u)

    /**
     * Numbers 1 and 2 are the wire tags, so changing them would misread data already encoded.
     * hasPresence keeps null (unset) apart from an empty string.
     */
    override val descriptor: MessageDescriptor<BuyflowPageScrolledProto> =
        MessageDescriptor(
            fullName = "noom_contracts.events.buyflow.BuyflowPageScrolledProto",
            messageClass = BuyflowPageScrolledProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "page_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "pageId",
                    value = BuyflowPageScrolledProto::pageId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "section_name",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "sectionName",
                    value = BuyflowPageScrolledProto::sectionName
                )
            )
        )
  }
}
