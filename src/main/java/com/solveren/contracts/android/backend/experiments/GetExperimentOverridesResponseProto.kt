/*
 * Describes the protobuf response message on the pbandk runtime, whose only declared field is a
 * repeated list of ExperimentOverridesProto named data. The companion supplies a lazily built
 * default instance, a decoder, and the descriptor that ties that list to wire field 1 and JSON
 * name "data". The instance descriptor forwards to Companion.descriptor, and wire fields the
 * descriptor does not list are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.experiments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Overrides of the requested experiments.
 */
@Export
data class GetExperimentOverridesResponseProto(
  val `data`: List<ExperimentOverridesProto> = emptyList(),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): GetExperimentOverridesResponseProto =
      protoMergeImpl(other)
  override val descriptor: MessageDescriptor<GetExperimentOverridesResponseProto> get() =
      Companion.descriptor
  /**
   * The size is cached after its first computation; this holds because the properties are vals and
   * cannot be reassigned.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<GetExperimentOverridesResponseProto> {
    /**
     * The default instance has an empty data list, which equals a response with no overrides.
     */
    val defaultInstance: GetExperimentOverridesResponseProto by lazy {
        GetExperimentOverridesResponseProto() }

    override fun decodeWith(u: MessageDecoder): GetExperimentOverridesResponseProto =
        decodeWithImpl(u)

    /**
     * The property is backticked in the declaration, but the wire name and JSON name are both
     * plain "data", and each list element is decoded through ExperimentOverridesProto's companion.
     */
    override val descriptor: MessageDescriptor<GetExperimentOverridesResponseProto> =
        MessageDescriptor(
            fullName =
                    "noom_contracts.backend.experiments.GetExperimentOverridesResponseProto",
            messageClass = GetExperimentOverridesResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "data",
                    number = 1,
                    type = FieldDescriptor.Type.Repeated(
                        valueType = FieldDescriptor.Type.Message(
                            messageCompanion = ExperimentOverridesProto
                        )
                    ),
                    jsonName = "data",
                    value = GetExperimentOverridesResponseProto::data
                )
            )
        )
  }
}
