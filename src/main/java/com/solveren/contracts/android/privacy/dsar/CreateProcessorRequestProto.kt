/*
 * Defines the protobuf request message for creating a processor, used with the pbandk runtime: an
 * outer message holding one optional Body whose four optional fields carry the processor's
 * details. Each class's companion supplies a descriptor that pbandk reads to encode, decode and
 * map JSON names, and decodeWith routes decoding through the decodeWithImpl extension. Instances
 * are immutable data classes, so merging with plus returns a new object instead of changing either
 * input.
 */
package com.solveren.contracts.android.privacy.dsar

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class CreateProcessorRequestProto(
  val body: CreateProcessorRequestProto.Body? = null,
  public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Merging goes through the protoMergeImpl extension and returns a new
   * CreateProcessorRequestProto, leaving both operands unchanged.
   */
  public override operator fun plus(other: Message?): CreateProcessorRequestProto = protoMergeImpl(other)

  /**
   * Computed on first access and then cached, which is sound only because every property is a val.
   */
  public override val protoSize: Int by lazy { super.protoSize }

  /**
   * Every field is nullable and declared with hasPresence, so null means "not sent", which differs
   * from an empty string or 0. Constructor order does not set wire numbers; the descriptor does:
   * type is field 3 and baseUrl is field 2.
   */
  public data class Body(
    val processorSlug: String? = null,
    val type: ProcessorTypeEnumProto.Type? = null,
    val baseUrl: String? = null,
    val deleteJobDelayInDays: Int? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    public override operator fun plus(other: Message?): Body = protoMergeImpl(other)

    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<Body> {
      /**
       * An instance with every field null, created once on first use.
       */
      public val defaultInstance: Body by lazy { Body() }

      public override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

      /**
       * Each FieldDescriptor refers back to the descriptor through the property reference
       * this::descriptor rather than its value, because the value is still being built here.
       * Renaming or renumbering an entry changes the wire or JSON format.
       */
      public override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
        fullName = "noom_contracts.privacy.dsar.CreateProcessorRequestProto.Body",
        messageClass = Body::class,
        messageCompanion = this,
        fields = listOf(
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "processor_slug",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
            jsonName = "processorSlug",
            value = Body::processorSlug,
            options = FieldOptions(
              unknownFields = mapOf(
                20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf())))
              )
            ),
          ),
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "base_url",
            number = 2,
            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
            jsonName = "baseUrl",
            value = Body::baseUrl,
            options = FieldOptions(
              unknownFields = mapOf(
                20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf())))
              )
            ),
          ),
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "type",
            number = 3,
            type = FieldDescriptor.Type.Enum<ProcessorTypeEnumProto.Type>(
              enumCompanion = ProcessorTypeEnumProto.Type,
              hasPresence = true
            ),
            jsonName = "type",
            value = Body::type,
            options = FieldOptions(
              unknownFields = mapOf(
                20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf())))
              )
            ),
          ),
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "delete_job_delay_in_days",
            number = 4,
            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
            jsonName = "deleteJobDelayInDays",
            value = Body::deleteJobDelayInDays
          )
        )
      )
    }
  }

  public companion object : Message.Companion<CreateProcessorRequestProto> {
    /**
     * Here body is null, so the encoded message has no fields.
     */
    public val defaultInstance: CreateProcessorRequestProto by lazy { CreateProcessorRequestProto() }

    /**
     * For example, bytes that set only field 1 decode to a request with a Body whose unset fields
     * stay null.
     */
    public override fun decodeWith(u: MessageDecoder): CreateProcessorRequestProto =
      CreateProcessorRequestProto.decodeWithImpl(u)

    public override val descriptor: MessageDescriptor<CreateProcessorRequestProto> = MessageDescriptor(
      fullName = "noom_contracts.privacy.dsar.CreateProcessorRequestProto",
      messageClass = CreateProcessorRequestProto::class,
      messageCompanion = this,
      fields = listOf(
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "body",
          number = 1,
          type = FieldDescriptor.Type.Message<CreateProcessorRequestProto.Body>(messageCompanion = CreateProcessorRequestProto.Body),
          jsonName = "body",
          value = CreateProcessorRequestProto::body,
          options = FieldOptions(
            unknownFields = mapOf(
              20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf())))
            )
          ),
        )
      )
    )
  }
}
