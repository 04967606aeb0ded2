/*
 * Defines an immutable protobuf request message with one string field, user_access_code (field 1),
 * which defaults to empty. Its companion object decodes instances and holds the descriptor that
 * the pbandk runtime reads to encode, size, merge and map the message to JSON.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetEventConsumptionStateRequestProto(
  public val userAccessCode: String = "",
  public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * Merging is handed to protoMergeImpl, and the parameter accepts null.
   */
  public override operator fun plus(other: Message?): GetEventConsumptionStateRequestProto =
      protoMergeImpl(other)

  public override val descriptor: MessageDescriptor<GetEventConsumptionStateRequestProto>
    get() = Companion.descriptor

  /**
   * The size is computed on first access and then cached per instance.
   */
  public override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<GetEventConsumptionStateRequestProto> {
    public override fun decodeWith(u: MessageDecoder): GetEventConsumptionStateRequestProto =
        decodeWithImpl(u)

    /**
     * The field refers back through the property reference this::descriptor, so it can name a
     * descriptor that is still being built. With hasPresence = false, an empty string cannot be
     * told apart from an unset field.
     */
    public override val descriptor: MessageDescriptor<GetEventConsumptionStateRequestProto> =
        MessageDescriptor(
      fullName = "noom_contracts.backend.curriculum.service.GetEventConsumptionStateRequestProto",
      messageClass = GetEventConsumptionStateRequestProto::class, messageCompanion = this,
      fields = listOf(
      FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "user_access_code",
          number = 1,
          type =
          FieldDescriptor.Type.Primitive.String(hasPresence = false),
          jsonName = "userAccessCode",
          value = GetEventConsumptionStateRequestProto::userAccessCode
      ))
    )

    /**
     * Created lazily on first use, it holds an empty userAccessCode and no unknown fields.
     */
    public val defaultInstance: GetEventConsumptionStateRequestProto by lazy { GetEventConsumptionStateRequestProto() }
  }
}
