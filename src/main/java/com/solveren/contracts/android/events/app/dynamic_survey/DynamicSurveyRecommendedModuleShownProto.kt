/*
 * Defines a protobuf message that wraps one optional DynamicSurveyModuleRecommendationProto as
 * field 1. Merging, decoding and size all go through the companion descriptor. Its Message field
 * type names the nested class's companion, so the bytes of field 1 are decoded with that class's
 * own descriptor. Fields that the descriptor does not list are kept in unknownFields.
 */
package com.solveren.contracts.android.events.app.dynamic_survey

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class DynamicSurveyRecommendedModuleShownProto(
  public val moduleRecommendation: DynamicSurveyModuleRecommendationProto? = null,
  public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  public override operator fun plus(other: Message?): DynamicSurveyRecommendedModuleShownProto =
      protoMergeImpl(other)

  public override val descriptor: MessageDescriptor<DynamicSurveyRecommendedModuleShownProto>
    get() = Companion.descriptor

  /**
   * Cached on first access. The cached value includes the nested message's size, which is fixed
   * because both classes hold only vals.
   */
  public override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<DynamicSurveyRecommendedModuleShownProto> {
    /**
     * Shared empty instance, with a null recommendation and no unknown fields.
     */
    public val defaultInstance: DynamicSurveyRecommendedModuleShownProto by lazy {
        DynamicSurveyRecommendedModuleShownProto() }

    public override fun decodeWith(u: MessageDecoder): DynamicSurveyRecommendedModuleShownProto =
        decodeWithImpl(u)

    /**
     * field 1 is typed as a Message whose companion is DynamicSurveyModuleRecommendationProto, so
     * the decoder knows which class to build from that field's bytes.
     */
    public override val descriptor: MessageDescriptor<DynamicSurveyRecommendedModuleShownProto> =
        MessageDescriptor(
      fullName =
          "noom_contracts.events.app.dynamic_survey.DynamicSurveyRecommendedModuleShownProto",
      messageClass = DynamicSurveyRecommendedModuleShownProto::class, messageCompanion = this,
      fields = listOf(
        FieldDescriptor(
          messageDescriptor = this::descriptor, name = "module_recommendation",
          number = 1, type =
              FieldDescriptor.Type.Message(messageCompanion =
              DynamicSurveyModuleRecommendationProto), jsonName = "moduleRecommendation", value =
              DynamicSurveyRecommendedModuleShownProto::moduleRecommendation)
      ))
  }
}
