/*
 * Defines a protobuf request message for the pbandk runtime whose only field, number 1, is an
 * optional nested Body message, which in turn carries a string accessCode at its own field number
 * 1. Each level has its own companion descriptor. The outer field's type points at Body's
 * companion, so pbandk decodes the nested bytes with Body's routines. Encoding, decoding, merging
 * and sizing all run through these descriptors.
 */
package com.solveren.contracts.android.backend.user

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * body is null when the field is absent. Body's field numbers are scoped to Body, so its number 1
 * does not clash with the outer field 1.
 */
@Export
data class GetUserDetailsRequestProto(
  val body: Body? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

  override operator fun plus(other: Message?): GetUserDetailsRequestProto = protoMergeImpl(other)

  override val descriptor get() = Companion.descriptor

  override val protoSize by lazy { super.protoSize }

  data class Body(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {

    /**
     * The merge result stays typed as Body, so merging two nested bodies yields a Body rather than
     * a plain Message.
     */
    override operator fun plus(other: Message?): Body = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<Body> {

      val defaultInstance: Body by lazy { Body() }

      override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)

      /**
       * The access_code field carries an option entry numbered 1052, held in FieldOptions as raw
       * unknown-field bytes, the same entry as in the account request's descriptor.
       */
      override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
          fullName = "noom_contracts.backend.user.GetUserDetailsRequestProto.Body",
          messageClass = Body::class,
          messageCompanion = this,
          fields = listOf(
            FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "access_code",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "accessCode",
                value = Body::accessCode,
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

  companion object : Message.Companion<GetUserDetailsRequestProto> {

    /**
     * The default instance has body set to null, not to an empty Body.
     */
    val defaultInstance: GetUserDetailsRequestProto by lazy { GetUserDetailsRequestProto() }

    override fun decodeWith(u: MessageDecoder): GetUserDetailsRequestProto = decodeWithImpl(u)

    override val descriptor: MessageDescriptor<GetUserDetailsRequestProto> = MessageDescriptor(
        fullName = "noom_contracts.backend.user.GetUserDetailsRequestProto",
        messageClass = GetUserDetailsRequestProto::class,
        messageCompanion = this,
        fields = listOf(
          FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "body",
              number = 1,
              type = FieldDescriptor.Type.Message(GetUserDetailsRequestProto.Body.Companion),
              jsonName = "body",
              value = GetUserDetailsRequestProto::body
            )
        )
    )
  }
}
