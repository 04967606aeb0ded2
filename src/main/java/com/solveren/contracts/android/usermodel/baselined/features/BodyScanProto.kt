/*
 * Protobuf message for body-scan feature settings, holding one optional flag, enabledManually,
 * plus any unknown fields kept from decoding. The companion's descriptor tells pbandk's shared
 * merge, size and decode helpers how to read, write and combine field 1.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BodyScanProto(
  val enabledManually: Boolean? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): BodyScanProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<BodyScanProto> get() = Companion.descriptor

  /**
   * Cached on first access, since the message is immutable and its size cannot change.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<BodyScanProto> {
    override val descriptor: MessageDescriptor<BodyScanProto> =
      MessageDescriptor(
        fullName = "noom_contracts.usermodel.baselined.features.BodyScanProto",
        messageClass = BodyScanProto::class,
        messageCompanion = this,
        fields = buildList<FieldDescriptor<BodyScanProto, *>>(1) {
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "enabled_manually",
              number = 1,
              type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
              jsonName = "enabledManually",
              value = BodyScanProto::enabledManually
            )
          )
        }
      )

    /**
     * In the default instance, enabledManually is null and there are no unknown fields.
     */
    val defaultInstance: BodyScanProto by lazy { BodyScanProto() }

    override fun decodeWith(u: MessageDecoder): BodyScanProto = decodeWithImpl(u)
  }
}
