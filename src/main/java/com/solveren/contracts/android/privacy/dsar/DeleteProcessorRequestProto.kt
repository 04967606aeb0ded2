/*
 * A protobuf message with one string field, processor_slug, at field number 1, plus any
 * unrecognised fields kept from decoding. The companion's descriptor binds that field to the
 * property, so pbandk can encode, decode and size it. Merging and decoding go through the
 * protoMergeImpl and decodeWithImpl extension functions.
 */
package com.solveren.contracts.android.privacy.dsar

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class DeleteProcessorRequestProto(
  public val processorSlug: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  override operator fun plus(other: Message?): DeleteProcessorRequestProto = protoMergeImpl(other)

  /**
   * Computed on first access and then cached; every property is a val, so the cached size fits the
   * instance.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<DeleteProcessorRequestProto> {
    @JsName("dynamicDescriptor")
    override val descriptor: MessageDescriptor<DeleteProcessorRequestProto> =
        MessageDescriptor(
            fullName = "noom_contracts.privacy.dsar.DeleteProcessorRequestProto",
            messageClass = DeleteProcessorRequestProto::class,
            messageCompanion = this,
            fields = listOf(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "processor_slug",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "processorSlug",
                    value = DeleteProcessorRequestProto::processorSlug,
                )))

    /**
     * Built once on first use from the constructor defaults and then shared.
     */
    public val defaultInstance: DeleteProcessorRequestProto by lazy {
      DeleteProcessorRequestProto()
    }

    override fun decodeWith(u: MessageDecoder): DeleteProcessorRequestProto = decodeWithImpl(u)
  }
}
