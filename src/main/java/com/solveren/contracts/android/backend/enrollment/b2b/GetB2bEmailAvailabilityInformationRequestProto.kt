/*
 * Defines a request message whose only field is an optional nested Body holding an email string.
 * Each class's companion exposes a MessageDescriptor that lists field numbers, types, JSON names
 * and property getters for pbandk's encoding, decoding and JSON handling. Decoding goes through
 * decodeWith to decodeWithImpl, and the plus operator goes to protoMergeImpl. A lazily built
 * default instance is kept per type.
 */
package com.solveren.contracts.android.backend.enrollment.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null body means field 1 was absent. It is not the same as a Body whose fields are all at their
 * defaults.
 */
@Export
data class GetB2bEmailAvailabilityInformationRequestProto(
  /**
   * ID: field 1
   */
  val body: GetB2bEmailAvailabilityInformationRequestProto.Body? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Nested message carrying the email as field 1, with its own unknown fields preserved on decode.
   */
  data class Body(
    /**
     * ID: field 1
     */
    val email: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override operator fun plus(other: Message?): GetB2bEmailAvailabilityInformationRequestProto.Body = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetB2bEmailAvailabilityInformationRequestProto.Body> get() = GetB2bEmailAvailabilityInformationRequestProto.Body.descriptor
    /**
     * Encoded size is computed on first read and cached per instance. All properties are vals, so
     * the cached value matches the content.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<GetB2bEmailAvailabilityInformationRequestProto.Body> {
      override val descriptor: MessageDescriptor<GetB2bEmailAvailabilityInformationRequestProto.Body> =
          MessageDescriptor(
        fullName = "noom_contracts.backend.enrollment.b2b.GetB2bEmailAvailabilityInformationRequestProto.Body",
        messageClass = GetB2bEmailAvailabilityInformationRequestProto.Body::class,
        messageCompanion = this,
        fields = buildList(1) {
          // The field refers to its owning descriptor through a property reference rather than its
          // value, because that descriptor is still being initialised while this list is built.
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "email",
              number = 1,
              type = FieldDescriptor.Type.Primitive.String(),
              jsonName = "email",
              value = GetB2bEmailAvailabilityInformationRequestProto.Body::email
            )
          )
        },
      )
      /**
       * A shared instance with every field at its default, created only on first access.
       */
      val defaultInstance: GetB2bEmailAvailabilityInformationRequestProto.Body by lazy { GetB2bEmailAvailabilityInformationRequestProto.Body() }
      override fun decodeWith(u: MessageDecoder): GetB2bEmailAvailabilityInformationRequestProto.Body =
          decodeWithImpl(u)
    }
  }

  /**
   * Merging delegates to protoMergeImpl, which gives this type's field-by-field rule for combining
   * two requests.
   */
  override operator fun plus(other: Message?): GetB2bEmailAvailabilityInformationRequestProto = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<GetB2bEmailAvailabilityInformationRequestProto> get() = GetB2bEmailAvailabilityInformationRequestProto.descriptor
  override val protoSize: Int by lazy { super.protoSize }
  companion object : Message.Companion<GetB2bEmailAvailabilityInformationRequestProto> {
    override val descriptor: MessageDescriptor<GetB2bEmailAvailabilityInformationRequestProto> =
        MessageDescriptor(
      fullName = "noom_contracts.backend.enrollment.b2b.GetB2bEmailAvailabilityInformationRequestProto",
      messageClass = GetB2bEmailAvailabilityInformationRequestProto::class,
      messageCompanion = this,
      fields = buildList(1) {
        // The Message type is tied to Body's companion, so the decoder can build a nested Body
        // from the bytes of field 1.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "body",
            number = 1,
            type = FieldDescriptor.Type.Message(GetB2bEmailAvailabilityInformationRequestProto.Body.Companion),
            jsonName = "body",
            value = GetB2bEmailAvailabilityInformationRequestProto::body
          )
        )
      },
    )
    /**
     * Default request with body null, created once when first read.
     */
    val defaultInstance: GetB2bEmailAvailabilityInformationRequestProto by lazy { GetB2bEmailAvailabilityInformationRequestProto() }
    /**
     * Parsing is handed to decodeWithImpl, which maps decoded field numbers onto the constructor.
     */
    override fun decodeWith(u: MessageDecoder): GetB2bEmailAvailabilityInformationRequestProto =
        decodeWithImpl(u)
  }
}
