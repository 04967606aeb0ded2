/*
 * Defines a protobuf message that carries a module's id and name as two string fields, numbered 1
 * and 2. The companion's descriptor lists those fields with their wire numbers, JSON names and
 * property getters. Merging, decoding and size all read the fields through that descriptor, so
 * each property needs a matching entry there.
 */
package com.solveren.contracts.android.events.app.dynamic_survey

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class DynamicSurveyModuleRecommendationProto(
  public val moduleId: String = "",
  public val moduleName: String = "",
  public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Combines this message with another through pbandk's protoMergeImpl, which walks the fields
   * listed in the companion descriptor.
   */
  public override operator fun plus(other: Message?): DynamicSurveyModuleRecommendationProto =
      protoMergeImpl(other)

  public override val descriptor: MessageDescriptor<DynamicSurveyModuleRecommendationProto>
    get() = Companion.descriptor

  /**
   * Computed on first access and then cached. This holds only because every property is a val, so
   * the encoded size cannot change after construction.
   */
  public override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<DynamicSurveyModuleRecommendationProto> {
    /**
     * Built once on first use, with empty strings and no unknown fields.
     */
    public val defaultInstance: DynamicSurveyModuleRecommendationProto by lazy {
        DynamicSurveyModuleRecommendationProto() }

    public override fun decodeWith(u: MessageDecoder): DynamicSurveyModuleRecommendationProto =
        decodeWithImpl(u)

    /**
     * The numbers here are the wire tags, so changing one stops older bytes from decoding into the
     * right property. this::descriptor is a property reference rather than a read, which lets each
     * field point back at a descriptor that is still being built.
     */
    public override val descriptor: MessageDescriptor<DynamicSurveyModuleRecommendationProto> =
        MessageDescriptor(
      fullName = "noom_contracts.events.app.dynamic_survey.DynamicSurveyModuleRecommendationProto",
      messageClass = DynamicSurveyModuleRecommendationProto::class, messageCompanion = this, fields =
          listOf(
        FieldDescriptor(
          messageDescriptor = this::descriptor, name = "module_id", number = 1, type =
              FieldDescriptor.Type.Primitive.String(), jsonName = "moduleId", value =
              DynamicSurveyModuleRecommendationProto::moduleId),
        FieldDescriptor(
          messageDescriptor = this::descriptor, name = "module_name", number = 2, type =
              FieldDescriptor.Type.Primitive.String(), jsonName = "moduleName", value =
              DynamicSurveyModuleRecommendationProto::moduleName)
      ))
  }
}
