/*
 * Defines an immutable pbandk request message that wraps one optional nested BatchFiltersBodyProto
 * as field 1, plus any unrecognized fields kept from decoding. The companion supplies the
 * descriptor and decoder that the library's generic serialization and merging rely on.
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
data class BroadcastRequestsRequestProto(
        val body: BatchFiltersBodyProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
): Message {
  override operator fun plus(other: Message?): BroadcastRequestsRequestProto = protoMergeImpl(other)
  /**
   * The size is computed once per instance and reused, which depends on every field here being a
   * val.
   */
  override val protoSize by lazy { super.protoSize }

  companion object : Message.Companion<BroadcastRequestsRequestProto> {
    /**
     * Built on first access, with body null and no unknown fields, so it carries no data for field
     * 1.
     */
    val defaultInstance: BroadcastRequestsRequestProto by lazy { BroadcastRequestsRequestProto() }
    override fun decodeWith(u: MessageDecoder): BroadcastRequestsRequestProto = BroadcastRequestsRequestProto.decodeWithImpl(u)

    override val descriptor: MessageDescriptor<BroadcastRequestsRequestProto> = MessageDescriptor(
        fullName = "noom_contracts.privacy.dsar.BroadcastRequestsRequestProto",
      messageClass = BroadcastRequestsRequestProto::class,
        messageCompanion = this,
        fields = buildList(1) {
          // Type.Message names BatchFiltersBodyProto.Companion, so the nested bytes of field 1 are
          // decoded by that type's own decoder. A null body is left out of the encoded output.
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "body",
              number = 1,
              type = FieldDescriptor.Type.Message(messageCompanion = BatchFiltersBodyProto.Companion),
              jsonName = "body",
              value = BroadcastRequestsRequestProto::body
            )
          )
        }
    )
  }
  /**
   * Forwards to the companion, so all instances share a single descriptor.
   */
  override val descriptor: MessageDescriptor<BroadcastRequestsRequestProto> get() = BroadcastRequestsRequestProto.descriptor
}
