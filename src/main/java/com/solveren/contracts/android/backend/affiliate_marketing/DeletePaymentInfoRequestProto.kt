/*
 * Defines an immutable request message holding one string, accessCode, for pbandk to encode and
 * decode. The companion owns the single descriptor that every instance returns. decodeWith builds
 * instances from a decoder, and plus merges two of them.
 */
package com.solveren.contracts.android.backend.affiliate_marketing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class DeletePaymentInfoRequestProto(
  public val accessCode: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): DeletePaymentInfoRequestProto = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<DeletePaymentInfoRequestProto> get() = Companion.descriptor
  override val protoSize: Int by lazy { super.protoSize }
  public companion object : Message.Companion<DeletePaymentInfoRequestProto> {
    /**
     * Built once on first use with every field left at its default, so accessCode is the empty
     * string.
     */
    public val defaultInstance: DeletePaymentInfoRequestProto by lazy { DeletePaymentInfoRequestProto() }
    override fun decodeWith(u: MessageDecoder): DeletePaymentInfoRequestProto = DeletePaymentInfoRequestProto.decodeWithImpl(u)

    /**
     * The field descriptor refers back through a property reference rather than the value, because
     * descriptor is still being initialised while this list is built.
     */
    override val descriptor: MessageDescriptor<DeletePaymentInfoRequestProto> =
        MessageDescriptor<DeletePaymentInfoRequestProto>(
      fullName = "noom_contracts.backend.affiliate_marketing.DeletePaymentInfoRequestProto",
      messageClass = DeletePaymentInfoRequestProto::class,
      messageCompanion = this,
      fields = buildList(1) {
        // The proto name keeps snake_case while jsonName is camelCase, so JSON uses the key
        // accessCode.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "access_code",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "accessCode",
            value = DeletePaymentInfoRequestProto::accessCode
          )
        )
      }
    )
  }
}
