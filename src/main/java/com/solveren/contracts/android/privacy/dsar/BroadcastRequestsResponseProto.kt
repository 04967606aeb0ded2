/*
 * Defines an immutable pbandk response message carrying one optional processed_count integer, plus
 * unrecognized fields kept from decoding. Its companion's descriptor lets the library's generic
 * code encode, decode and merge it.
 */
package com.solveren.contracts.android.privacy.dsar

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress("DataClassPrivateConstructor")
data class BroadcastRequestsResponseProto(
        val processedCount: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
): Message {
  /**
   * Merging with another message is handed to the protoMergeImpl helper.
   */
  override operator fun plus(other: Message?): BroadcastRequestsResponseProto = protoMergeImpl(other)
  override val protoSize by lazy { super.protoSize }

  companion object : Message.Companion<BroadcastRequestsResponseProto> {
    /**
     * Created lazily on first access. Its processedCount is null, so encoding it writes nothing
     * for field 1.
     */
    val defaultInstance: BroadcastRequestsResponseProto by lazy { BroadcastRequestsResponseProto() }
    override fun decodeWith(u: MessageDecoder): BroadcastRequestsResponseProto = BroadcastRequestsResponseProto.decodeWithImpl(u)

    /**
     * The descriptor is referenced via this@Companion::descriptor so the field can point at it
     * before this initializer finishes.
     */
    override val descriptor: MessageDescriptor<BroadcastRequestsResponseProto> = MessageDescriptor(
        fullName = "noom_contracts.privacy.dsar.BroadcastRequestsResponseProto",
      messageClass = BroadcastRequestsResponseProto::class,
        messageCompanion = this,
        fields = buildList(1) {
          // Because presence is tracked, a count of 0 is encoded and decodes back as 0, while an
          // unset count stays null.
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "processed_count",
              number = 1,
              type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
              jsonName = "processedCount",
              value = BroadcastRequestsResponseProto::processedCount
            )
          )
        }
    )
  }
  override val descriptor: MessageDescriptor<BroadcastRequestsResponseProto> get() = BroadcastRequestsResponseProto.descriptor
}
