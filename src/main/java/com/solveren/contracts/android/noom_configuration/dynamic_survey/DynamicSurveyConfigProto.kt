/*
 * Message type holding a list of DynamicSurveyProto surveys as field number 1, empty when absent.
 * plus and decodeWith forward to protoMergeImpl and decodeWithImpl. The companion's descriptor
 * ties the field's number, name and type to the surveys property for pbandk's encoding and JSON
 * handling.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class DynamicSurveyConfigProto(
  public val surveys: List<DynamicSurveyProto> = emptyList(),
  override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
  override operator fun plus(other: Message?): DynamicSurveyConfigProto =
      protoMergeImpl(other)

  override val descriptor: MessageDescriptor<DynamicSurveyConfigProto>
    get() = Companion.descriptor

  /**
   * Computed on first access, then cached for this instance.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<DynamicSurveyConfigProto> {
    /**
     * Built once on first use and shared by every caller.
     */
    public val defaultInstance: DynamicSurveyConfigProto by lazy { DynamicSurveyConfigProto() }

    override fun decodeWith(u: MessageDecoder): DynamicSurveyConfigProto =
        decodeWithImpl(u)

    override val descriptor: MessageDescriptor<DynamicSurveyConfigProto> =
        MessageDescriptor(
      fullName = "noom_contracts.noom_configuration.dynamic_survey.DynamicSurveyConfigProto", messageClass =
          DynamicSurveyConfigProto::class, messageCompanion = this, fields = listOf(
      FieldDescriptor(messageDescriptor = this::descriptor, name = "surveys", number = 1, type =
          FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message<DynamicSurveyProto>(messageCompanion =
          DynamicSurveyProto.Companion)), jsonName = "surveys", value = DynamicSurveyConfigProto::surveys)))
  }
}
