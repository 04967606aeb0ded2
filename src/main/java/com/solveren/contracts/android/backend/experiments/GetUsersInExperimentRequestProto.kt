/*
 * Defines an immutable protobuf message with one string field, number 1, named for an experiment
 * name and variation. The companion's descriptor lists that field so pbandk can encode, decode,
 * size and map it to JSON, while decodeWith and plus hand off to decodeWithImpl and
 * protoMergeImpl.
 */
package com.solveren.contracts.android.backend.experiments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetUsersInExperimentRequestProto(
  val experimentNameAndVariation: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  
  override operator fun plus(other: Message?) = protoMergeImpl(other)
  
  override val descriptor get() = Companion.descriptor
  
  /**
   * Cached per instance with lazy; this holds because every property is a val, so the encoded size
   * cannot change after construction.
   */
  override val protoSize: Int by lazy { super.protoSize }
  
  companion object : Message.Companion<GetUsersInExperimentRequestProto> {
    /**
     * Built on first use and then shared; it equals an instance built with every constructor
     * default.
     */
    val defaultInstance: GetUsersInExperimentRequestProto by lazy { GetUsersInExperimentRequestProto() }
    
    override fun decodeWith(u: MessageDecoder) =
      GetUsersInExperimentRequestProto.decodeWithImpl(u)
    
    /**
     * Field 1's number, wire name, JSON name and getter are set here; changing the number breaks
     * agreement with peers using the same schema.
     */
    override val descriptor: MessageDescriptor<GetUsersInExperimentRequestProto> =
      MessageDescriptor(
        fullName = "noom_contracts.backend.experiments" +
            ".GetUsersInExperimentRequestProto",
        messageClass = GetUsersInExperimentRequestProto::class,
        messageCompanion = this,
        fields =
        listOf(
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "experiment_name_and_variation",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "experimentNameAndVariation",
            value = GetUsersInExperimentRequestProto::experimentNameAndVariation
          )
        )
      )
  }
}
