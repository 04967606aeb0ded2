/*
 * Decodes and merges CurriculumAPIServiceConfigProto and its nested ShadowGeneratorConfig for
 * pbandk. Each decoder keeps one local variable per field and lets decoder.readMessage fill it by
 * field number. It builds the message once at the end and keeps unmatched fields as unknownFields.
 * The merge functions return the receiver unchanged when the other message is null or of another
 * type; otherwise they start from a copy of the other message and combine the fields. The
 * orDefault extensions map a null message to the shared defaultInstance.
 */
package com.solveren.contracts.android.noom_configuration.curriculum_api_service

import com.solveren.contracts.android.noom_configuration.curriculum_api_service.CurriculumAPIServiceConfigProto.Environment
import com.solveren.contracts.android.noom_configuration.curriculum_api_service.CurriculumAPIServiceConfigProto.ShadowGeneratorConfig
import com.solveren.contracts.android.noom_configuration.curriculum_api_service.CurriculumAPIServiceConfigProto.ShadowGeneratorConfig.ShadowStrategy
import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

@Export
@JsName("orDefaultCurriculumAPIServiceConfigProto")
public fun CurriculumAPIServiceConfigProto?.orDefault(): CurriculumAPIServiceConfigProto =
 this ?: CurriculumAPIServiceConfigProto.defaultInstance

@Suppress(names = ["OVERRIDE_DEPRECATION", "UNCHECKED_CAST", "DEPRECATION", "IMPLICIT_CAST_TO_ANY"])
internal fun CurriculumAPIServiceConfigProto.Companion.decodeWithImpl(decoder:
    MessageDecoder): CurriculumAPIServiceConfigProto {
  // Field 1 is singular: if it occurs more than once, the last value replaces the earlier ones
  // rather than being merged with them.
  var shadow_generator_config: ShadowGeneratorConfig? = null
  var shadow_generator_config_list: pbandk.ListWithSize.Builder<ShadowGeneratorConfig>? = null
  val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
    when(fieldNumber) {
      1 -> shadow_generator_config = fieldValue as ShadowGeneratorConfig
      // Repeated field 2 may arrive in several batches; the builder is created on the first batch
      // and each later batch is appended, so wire order is kept.
      2 -> shadow_generator_config_list = (shadow_generator_config_list ?:
          pbandk.ListWithSize.Builder()).apply { this +=
          (fieldValue as Sequence<ShadowGeneratorConfig>) }
    }
  }
  return CurriculumAPIServiceConfigProto(shadowGeneratorConfig = shadow_generator_config,
      shadowGeneratorConfigList = pbandk.ListWithSize.Builder.fixed(shadow_generator_config_list),
      unknownFields = unknownFields) }

@Suppress(names = ["OVERRIDE_DEPRECATION", "UNCHECKED_CAST", "DEPRECATION", "IMPLICIT_CAST_TO_ANY"])
internal fun CurriculumAPIServiceConfigProto.protoMergeImpl(plus: pbandk.Message?): CurriculumAPIServiceConfigProto = plus?.let {
    (plus as? CurriculumAPIServiceConfigProto)?.let {
      // Here it is the other message, so any field not named comes from it. Nested configs merge
      // with this one's as the base, or the other's is used when this one has none. Lists
      // concatenate with this message's entries first.
      it.copy(shadowGeneratorConfig = shadowGeneratorConfig?.plus(plus.shadowGeneratorConfig) ?:
          plus.shadowGeneratorConfig,
      shadowGeneratorConfigList = shadowGeneratorConfigList + plus.shadowGeneratorConfigList,
      unknownFields = unknownFields + plus.unknownFields) } } ?: this

@Export
@JsName("orDefaultShadowGeneratorConfig")
public fun ShadowGeneratorConfig?.orDefault(): ShadowGeneratorConfig = this ?:
    ShadowGeneratorConfig.defaultInstance

@Suppress(names = ["OVERRIDE_DEPRECATION", "UNCHECKED_CAST", "DEPRECATION", "IMPLICIT_CAST_TO_ANY"])
internal fun ShadowGeneratorConfig.Companion.decodeWithImpl(decoder: MessageDecoder):
    ShadowGeneratorConfig {
  // An absent enum field stays at the enum for value 0.
  var environment: Environment = Environment.fromValue(0)
  var shadow_strategy: ShadowStrategy = ShadowStrategy.fromValue(0)
  // Nullable so that an absent float stays null instead of 0; the merge relies on this to keep
  // this side's value.
  var shadow_traffic_percentage: kotlin.Float? = null
  var shadow_call_response_rate: kotlin.Float? = null
  val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
    when(fieldNumber) {
      1 -> shadow_traffic_percentage = fieldValue as kotlin.Float
      2 -> shadow_call_response_rate = fieldValue as kotlin.Float
      3 -> environment = fieldValue as Environment
      4 -> shadow_strategy = fieldValue as ShadowStrategy
    }
  }
  return ShadowGeneratorConfig(environment = environment, shadowStrategy = shadow_strategy,
      shadowTrafficPercentage = shadow_traffic_percentage, shadowCallResponseRate =
      shadow_call_response_rate, unknownFields = unknownFields) }

// Environment and strategy come from the merged-in message; optional floats fall back to this one.
@Suppress(names = ["OVERRIDE_DEPRECATION", "UNCHECKED_CAST", "DEPRECATION", "IMPLICIT_CAST_TO_ANY"])
internal fun ShadowGeneratorConfig.protoMergeImpl(plus: pbandk.Message?): ShadowGeneratorConfig =
    plus?.let { (plus as? ShadowGeneratorConfig)?.let { it.copy(shadowTrafficPercentage =
    plus.shadowTrafficPercentage ?: shadowTrafficPercentage, shadowCallResponseRate =
    plus.shadowCallResponseRate ?: shadowCallResponseRate, unknownFields = unknownFields +
    plus.unknownFields) } } ?: this
