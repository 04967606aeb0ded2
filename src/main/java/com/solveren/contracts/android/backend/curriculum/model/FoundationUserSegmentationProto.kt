/*
 * Holds a protobuf message, built on the pbandk runtime, that pairs a list of string ids (field 1)
 * with an operator enum value (field 2). The companion's descriptor maps each field number to its
 * property, which lets the library encode, decode and size the message. Decoding is routed to
 * decodeWithImpl and merging to protoMergeImpl. Fields read from the wire that the descriptor does
 * not list are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.curriculum.model

import com.solveren.contracts.android.backend.curriculum.ProgramFoundationUserSegmentationOperatorProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * User Segmentation
 */
@Export
data class FoundationUserSegmentationProto(
  val ids: List<String> = emptyList(),
  val operator: ProgramFoundationUserSegmentationOperatorProto.Value = ProgramFoundationUserSegmentationOperatorProto.Value.fromValue(0),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * The + operator hands both messages to protoMergeImpl, which builds the combined result.
   */
  override operator fun plus(other: Message?) = protoMergeImpl(other)
  override val descriptor get() = Companion.descriptor
  /**
   * The size is computed once, on first access; because every property is a val, the cached value
   * matches the message for its whole life.
   */
  override val protoSize by lazy { super.protoSize }

  companion object : Message.Companion<FoundationUserSegmentationProto> {
    /**
     * One shared instance with an empty id list, the operator made from value 0 and no unknown
     * fields, built on first use.
     */
    val defaultInstance by lazy { FoundationUserSegmentationProto() }
    override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

    /**
     * The field numbers here are the wire tags, so renumbering breaks compatibility with data
     * already encoded; ids is repeated, so several tag-1 entries become several list elements.
     */
    override val descriptor: MessageDescriptor<FoundationUserSegmentationProto> =
        MessageDescriptor(
            fullName = "noom_contracts.backend.curriculum.model.FoundationUserSegmentationProto",
            messageClass = FoundationUserSegmentationProto::class, messageCompanion = this, fields
          = listOf(
          FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "ids",
              number = 1,
              type = FieldDescriptor.Type.Repeated<String>(
                  valueType = FieldDescriptor.Type.Primitive.String()
                ),
              jsonName = "ids",
              value = FoundationUserSegmentationProto::ids
            ),
          FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "operator",
              number = 2,
              type = FieldDescriptor.Type.Enum(
                  enumCompanion = ProgramFoundationUserSegmentationOperatorProto.Value.Companion
                ),
              jsonName = "operator",
              value = FoundationUserSegmentationProto::operator
            )
        )
        )
  }
}
