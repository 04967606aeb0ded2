/*
 * Defines a pbandk protobuf message whose only declared field is a list of strings, plus a map of
 * unknown fields kept from decoding. The companion object builds the descriptor that maps that
 * list to field number 1. It also decodes bytes through decodeWithImpl and exposes a lazily
 * created default instance. Merging with another message goes through protoMergeImpl.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@Export
data class GetTelehealthEligibleStatesResponseProto(
  val eligibleStates: List<String> = emptyList(),
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): GetTelehealthEligibleStatesResponseProto = protoMergeImpl(other)
  /**
   * The size is computed once, on first access, and then cached. The cached value stays valid
   * because both properties are read-only vals.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<GetTelehealthEligibleStatesResponseProto> {
    override fun decodeWith(u: MessageDecoder): GetTelehealthEligibleStatesResponseProto = GetTelehealthEligibleStatesResponseProto.decodeWithImpl(u)

    val defaultInstance: GetTelehealthEligibleStatesResponseProto by lazy { GetTelehealthEligibleStatesResponseProto() }

    /**
     * Field 1 is an unpacked repeated string without presence tracking. In JSON it uses the
     * camel-case key eligibleStates.
     */
    override val descriptor: MessageDescriptor<GetTelehealthEligibleStatesResponseProto> =
      MessageDescriptor(
        fullName = "noom_contracts.healthcare.GetTelehealthEligibleStatesResponseProto",
        messageClass = GetTelehealthEligibleStatesResponseProto::class,
        messageCompanion = this,
        fields = listOf(
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "eligible_states",
            number = 1,
            type = FieldDescriptor.Type.Repeated<String>(
              valueType = FieldDescriptor.Type.Primitive.String(
                hasPresence = false
              ),
              packed = false
            ),
            value = GetTelehealthEligibleStatesResponseProto::eligibleStates,
            jsonName = "eligibleStates"
          )
        )
      )
  }

  /**
   * Each instance returns the companion's descriptor, so every instance shares one descriptor
   * object.
   */
  override val descriptor: MessageDescriptor<GetTelehealthEligibleStatesResponseProto>
    get() = Companion.descriptor
}
