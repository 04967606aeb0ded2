/*
 * Defines an immutable protobuf message whose only field, number 1, is a repeated string list
 * named result, empty by default. Its companion descriptor drives pbandk's encoding, decoding and
 * JSON mapping, and decodeWith and plus delegate to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.backend.experiments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetUsersInExperimentResponseProto(
  val result: List<String> = emptyList(),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  
  override operator fun plus(other: Message?) = protoMergeImpl(other)
  
  override val descriptor get() = Companion.descriptor
  
  /**
   * Computed once on first access and reused; this holds because result and unknownFields are vals
   * fixed at construction.
   */
  override val protoSize: Int by lazy { super.protoSize }
  
  companion object : Message.Companion<GetUsersInExperimentResponseProto> {
    /**
     * Shared instance with an empty result list and no unknown fields, created on first access.
     */
    val defaultInstance: GetUsersInExperimentResponseProto by lazy { GetUsersInExperimentResponseProto() }
    
    override fun decodeWith(u: MessageDecoder) =
      GetUsersInExperimentResponseProto.decodeWithImpl(u)
    
    override val descriptor: MessageDescriptor<GetUsersInExperimentResponseProto> =
      MessageDescriptor(
        fullName = "noom_contracts.backend.experiments" +
            ".GetUsersInExperimentResponseProto",
        messageClass = GetUsersInExperimentResponseProto::class,
        messageCompanion = this,
        fields =
        listOf(
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "result",
            number = 1,
            type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
            jsonName = "result",
            value = GetUsersInExperimentResponseProto::result
          )
        )
      )
  }
}
