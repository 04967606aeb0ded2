/*
 * Defines an immutable protobuf message with one optional boolean at field 1 plus any unrecognised
 * fields. The companion's descriptor drives pbandk's encoding and sizing. decodeWith hands
 * decoding to decodeWithImpl, which reads field 1 into the property and keeps everything else as
 * unknown fields.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class TelehealthBuyflowMedicalSurveyFinishedProto(
    val medicalIntakeSkippedOptionalQuestions: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun
      plus(other: Message?): TelehealthBuyflowMedicalSurveyFinishedProto = protoMergeImpl(other)

  override val protoSize: Int by lazy { super.protoSize }

  override val descriptor: MessageDescriptor<TelehealthBuyflowMedicalSurveyFinishedProto>
    get() = Companion.descriptor

  public companion object : Message.Companion<TelehealthBuyflowMedicalSurveyFinishedProto> {
    /**
     * This is a shared empty instance: the flag is null and unknownFields is empty. That differs
     * from a message whose flag was explicitly set to false.
     */
    public val defaultInstance: TelehealthBuyflowMedicalSurveyFinishedProto by lazy {
      TelehealthBuyflowMedicalSurveyFinishedProto()
    }

    override val descriptor: MessageDescriptor<TelehealthBuyflowMedicalSurveyFinishedProto> =
        MessageDescriptor(
      fullName = "noom_contracts.events.buyflow.TelehealthBuyflowMedicalSurveyFinishedProto",
      messageClass = TelehealthBuyflowMedicalSurveyFinishedProto::class,
      messageCompanion = this,
      fields = buildList(1) {
        // Bool(true) gives the field presence, so an absent field decodes to null rather than
        // false.
        add(FieldDescriptor(
          this@Companion::descriptor,
          name = "medical_intake_skipped_optional_questions",
          number = 1,
          type = FieldDescriptor.Type.Primitive.Bool(true),
          jsonName = "medicalIntakeSkippedOptionalQuestions",
          value = TelehealthBuyflowMedicalSurveyFinishedProto::medicalIntakeSkippedOptionalQuestions
        ))
      }
    )

    override fun decodeWith(u: MessageDecoder): TelehealthBuyflowMedicalSurveyFinishedProto =
        decodeWithImpl(u)
  }
}

internal fun TelehealthBuyflowMedicalSurveyFinishedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TelehealthBuyflowMedicalSurveyFinishedProto {
    var medicalIntakeSkippedOptionalQuestions: Boolean? = null

    // Each value for field 1 overwrites the previous one, so a repeated field keeps its later
    // value. The cast matches because the descriptor types field 1 as Bool. Any other field number
    // falls through the when and ends up only in the returned unknown-field map.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> medicalIntakeSkippedOptionalQuestions = _fieldValue as Boolean
        }
    }

    return TelehealthBuyflowMedicalSurveyFinishedProto(medicalIntakeSkippedOptionalQuestions = medicalIntakeSkippedOptionalQuestions, unknownFields = unknownFields)
}
