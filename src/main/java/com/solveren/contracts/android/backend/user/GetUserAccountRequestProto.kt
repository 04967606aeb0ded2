/*
 * Defines a protobuf message for the pbandk runtime with one string field, accessCode, field
 * number 1, plus any unknown fields kept from decoding. The companion's descriptor lists that
 * field with a getter reference, and pbandk drives encoding, decoding, merging and size
 * calculation from that descriptor, so the class holds no wire logic of its own.
 */
package com.solveren.contracts.android.backend.user

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class GetUserAccountRequestProto(
  val accessCode: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

  override operator fun plus(other: Message?): GetUserAccountRequestProto = protoMergeImpl(other)

  override val descriptor get() = Companion.descriptor

  /**
   * The size is computed once per instance on first use, and caching it holds because every
   * property is a read-only val.
   */
  override val protoSize by lazy { super.protoSize }

  companion object : Message.Companion<GetUserAccountRequestProto> {

    val defaultInstance: GetUserAccountRequestProto by lazy { GetUserAccountRequestProto() }

    override fun decodeWith(u: MessageDecoder): GetUserAccountRequestProto = decodeWithImpl(u)

    /**
     * messageDescriptor is a property reference rather than a value, so the field can point back
     * to this descriptor while it is still being built.
     */
    override val descriptor: MessageDescriptor<GetUserAccountRequestProto> = MessageDescriptor(
        fullName = "noom_contracts.backend.user.GetUserAccountRequestProto",
        messageClass = GetUserAccountRequestProto::class,
        messageCompanion = this,
        fields = listOf(
          FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "access_code",
              number = 1,
              type = FieldDescriptor.Type.Primitive.String(),
              jsonName = "accessCode",
              value = GetUserAccountRequestProto::accessCode,
              options = FieldOptions(
              
              unknownFields = mapOf(1052 to pbandk.UnknownField(
              1052,
              listOf(
                pbandk.UnknownField.Value(0, byteArrayOf(2))
              )
            ))
            ),
              
            )
        )
    )
  }
}
