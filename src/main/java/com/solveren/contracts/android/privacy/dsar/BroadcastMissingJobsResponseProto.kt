/*
 * Defines an immutable pbandk message holding one optional 32-bit count, processed_count, plus any
 * unrecognized fields kept from decoding. The companion's descriptor is what the library's generic
 * encode, decode and merge code reads to handle it.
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
data class BroadcastMissingJobsResponseProto(
        val processedCount: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
): Message {
  override operator fun plus(other: Message?): BroadcastMissingJobsResponseProto = protoMergeImpl(other)
  /**
   * The size is computed on first use and then cached. Every field is a val, so the encoded size
   * cannot change after construction.
   */
  override val protoSize by lazy { super.protoSize }

  companion object : Message.Companion<BroadcastMissingJobsResponseProto> {
    val defaultInstance: BroadcastMissingJobsResponseProto by lazy { BroadcastMissingJobsResponseProto() }
    override fun decodeWith(u: MessageDecoder): BroadcastMissingJobsResponseProto = BroadcastMissingJobsResponseProto.decodeWithImpl(u)

    /**
     * Each field descriptor points back through a property reference rather than the value, so it
     * does not read descriptor while this initializer is still running.
     */
    override val descriptor: MessageDescriptor<BroadcastMissingJobsResponseProto> = MessageDescriptor(
        fullName = "noom_contracts.privacy.dsar.BroadcastMissingJobsResponseProto",
      messageClass = BroadcastMissingJobsResponseProto::class,
        messageCompanion = this,
        fields = buildList(1) {
          // With hasPresence = true, null (absent, not written) is kept apart from an explicit
          // zero. For example, processedCount = 0 is still encoded, while null sends nothing for
          // field 1.
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "processed_count",
              number = 1,
              type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
              jsonName = "processedCount",
              value = BroadcastMissingJobsResponseProto::processedCount
            )
          )
        }
    )
  }
  /**
   * Every instance returns the one descriptor held by the companion.
   */
  override val descriptor: MessageDescriptor<BroadcastMissingJobsResponseProto> get() = BroadcastMissingJobsResponseProto.descriptor
}
