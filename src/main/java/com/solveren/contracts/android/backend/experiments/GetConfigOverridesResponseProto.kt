/*
 * Defines the immutable pbandk message that answers the override request, carrying a list of
 * nested ExperimentOverridesProto messages in field 1. Its companion descriptor drives generic
 * encoding and decoding, and each nested element is handled through
 * ExperimentOverridesProto.Companion.
 */
package com.solveren.contracts.android.backend.experiments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetConfigOverridesResponseProto(
  val overrides: List<ExperimentOverridesProto> = emptyList(),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?) = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<GetConfigOverridesResponseProto> get() = Companion.descriptor
  override val protoSize by lazy { super.protoSize }

  companion object : Message.Companion<GetConfigOverridesResponseProto> {
    /**
     * Built on first access and then shared. It equals an instance with an empty overrides list
     * and no unknown fields.
     */
    val defaultInstance by lazy { GetConfigOverridesResponseProto() }

    override fun decodeWith(u: MessageDecoder): GetConfigOverridesResponseProto = GetConfigOverridesResponseProto.decodeWithImpl(u)

    /**
     * Each list element is written as its own length-delimited entry under field 1. packed stays
     * false because message values cannot be packed. Decoding keeps the entries in wire order.
     */
    override val descriptor: MessageDescriptor<GetConfigOverridesResponseProto> =
      MessageDescriptor(
        fullName = "noom_contracts.backend.experiments.GetConfigOverridesResponseProto",
        messageClass = GetConfigOverridesResponseProto::class,
        messageCompanion = this,
        fields = listOf(
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "overrides",
            number = 1,
            type = FieldDescriptor.Type.Repeated(
              valueType = FieldDescriptor.Type.Message(ExperimentOverridesProto.Companion),
              packed = false
            ),
            jsonName = "overrides",
            value = GetConfigOverridesResponseProto::overrides
          )
        )
      )
  }
}
