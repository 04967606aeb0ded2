/*
 * Defines a pbandk protobuf request message that carries an optional Body, and Body holds an
 * external-source enum and a reason string. Each class pairs immutable data fields with a
 * companion descriptor. The descriptor maps each field to its wire number and JSON name. Decoding
 * goes through decodeWith and merging goes through plus, which delegate to decodeWithImpl and
 * protoMergeImpl. The outer descriptor reaches Body through Body.Companion in the body field's
 * type.
 */
package com.solveren.contracts.android.backend.external_resource

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class DisableCallbackHandlersRequestProto(
  public val body: DisableCallbackHandlersRequestProto.Body? = null,
  override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
  /**
   * Merging passes the other message, which may be null, straight to protoMergeImpl.
   */
  override operator fun plus(other: Message?): DisableCallbackHandlersRequestProto = protoMergeImpl(
      other)

  override val descriptor: MessageDescriptor<DisableCallbackHandlersRequestProto>
    get() = DisableCallbackHandlersRequestProto.descriptor

  /**
   * The instance is immutable, so the encoded size is computed once, on first use, and then
   * reused.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<DisableCallbackHandlersRequestProto> {
    /**
     * Each FieldDescriptor takes this::descriptor as a property reference, so it can point back at
     * this descriptor while the descriptor is still being built.
     */
    override val descriptor: MessageDescriptor<DisableCallbackHandlersRequestProto> =
      MessageDescriptor(
        fullName = "noom_contracts.backend.external_resource.DisableCallbackHandlersRequestProto",
                messageClass = DisableCallbackHandlersRequestProto::class,
                messageCompanion = this, 
                fields = listOf(
        FieldDescriptor(
                              messageDescriptor = this::descriptor,
                      name = "body",
                      number = 1, type = FieldDescriptor.Type.Message<DisableCallbackHandlersRequestProto.Body> (
                          messageCompanion = DisableCallbackHandlersRequestProto.Body.Companion),
                      jsonName = "body",
                      value = DisableCallbackHandlersRequestProto::body
                        )
        )
        )

    override fun decodeWith(u: MessageDecoder): DisableCallbackHandlersRequestProto =
        decodeWithImpl(u)

    /**
     * A shared lazy instance with body null and no unknown fields.
     */
    public val defaultInstance: DisableCallbackHandlersRequestProto by
    lazy { DisableCallbackHandlersRequestProto() }
  }

  public data class Body(
    public val externalSource: ExternalSourceEnumProto.Value =
        ExternalSourceEnumProto.Value.fromValue(0),
    public val reason: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
  ) : Message {
    override operator fun plus(other: Message?): Body = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<Body>
      get() = Body.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<Body> {
      /**
       * Field numbers are scoped per message, so external_source as 1 and reason as 2 do not clash
       * with the outer body field 1.
       */
      override val descriptor: MessageDescriptor<Body> =
        MessageDescriptor(
          fullName =
              "noom_contracts.backend.external_resource.DisableCallbackHandlersRequestProto.Body",
                  messageClass = Body::class, 
                  messageCompanion = this,
                  fields = listOf(
          FieldDescriptor(
                                messageDescriptor = this::descriptor, 
                        name = "external_source",
                        number = 1, type = FieldDescriptor.Type.Enum<ExternalSourceEnumProto.Value>(
                            ExternalSourceEnumProto.Value.Companion),
                        jsonName = "externalSource",
                        value = Body::externalSource
                          )
        ,
          FieldDescriptor(
                                messageDescriptor = this::descriptor, 
                        name = "reason",
                        number = 2, type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "reason",
                        value = Body::reason
                          )
        )
        )

      override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)

      /**
       * A shared lazy Body with the default enum entry, an empty reason and no unknown fields.
       */
      public val defaultInstance: Body by
      lazy { Body() }
    }

  }

}
