/*
 * Immutable pbandk protobuf message for a medication assessment. It holds repeated medication and
 * side-effect values and an optional tapering state. The companion's descriptor lists each field
 * with its number, wire type and accessor, and pbandk's generic merge, size and decode helpers
 * work from that descriptor, so the constructor properties and the descriptor entries must stay in
 * step. Fields that are not recognized during decoding are kept in unknownFields.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class AssessmentProto(
  val medications: List<MedicationTypeEnumProto> = emptyList(),
  @Deprecated("Field marked deprecated in noom_contracts/usermodel/baselined/features/medication_companion.proto") val sideEffects: List<SideEffectTypeEnumProto> = emptyList(),
  val taperingState: TaperingStateTypeEnumProto? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Merging is delegated to protoMergeImpl, and other may be null.
   */
  override operator fun plus(other: Message?): AssessmentProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<AssessmentProto> get() = Companion.descriptor

  /**
   * Size is computed once, on first access; caching it is sound only because every field is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<AssessmentProto> {
    override val descriptor: MessageDescriptor<AssessmentProto> =
      MessageDescriptor(
        fullName = "noom_contracts.usermodel.baselined.features.AssessmentProto",
        messageClass = AssessmentProto::class,
        messageCompanion = this,
        fields = buildList<FieldDescriptor<AssessmentProto, *>>(3) {
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "medications",
              number = 1,
              type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = MedicationTypeEnumProto)),
              jsonName = "medications",
              value = AssessmentProto::medications
            )
          )
          // Field 2 can still be decoded and encoded, because the deprecated option only marks it
          // in the descriptor.
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "side_effects",
              number = 2,
              type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = SideEffectTypeEnumProto)),
              jsonName = "sideEffects",
              value = AssessmentProto::sideEffects,
              options = FieldOptions(
                deprecated = true
              )
            )
          )
          // This is a singular message field, so a missing value is null rather than a default.
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "tapering_state",
              number = 3,
              type = FieldDescriptor.Type.Message(messageCompanion = TaperingStateTypeEnumProto),
              jsonName = "taperingState",
              value = AssessmentProto::taperingState
            )
          )
        }
      )

    /**
     * Lazily built instance with empty lists, a null tapering state and no unknown fields.
     */
    val defaultInstance: AssessmentProto by lazy { AssessmentProto() }

    override fun decodeWith(u: MessageDecoder): AssessmentProto = decodeWithImpl(u)
  }
}
