/*
 * Protobuf message carrying the settings of a food logging feature, with each of its four fields
 * nullable so an unset field can be told apart from false, an empty string or a zero enum value.
 * The companion's descriptor ties every Kotlin property to its wire number, proto name, type and
 * JSON name, and the pbandk runtime reads it to encode, decode, merge and size the message.
 * Decoding enters through the companion's decodeWith and merging through plus. Fields the
 * descriptor does not list are held in unknownFields rather than dropped.
 */
package com.solveren.contracts.android.backend.program.model

import pbandk.Export
import pbandk.FieldDescriptor

@Export
data class FoodLoggingFeatureProto(
    val enabled: Boolean? = null,
    val disableForB2B: Boolean? = null,
    val foodDb: String? = null,
    val portionUnits: UnitTypeEnumProto.Value? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  /**
   * Operator form lets callers write a + b, delegating the merge to protoMergeImpl.
   */
  override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
  override val descriptor: pbandk.MessageDescriptor<FoodLoggingFeatureProto> get() = Companion.descriptor
  /**
   * Caching the size is valid because every property is a val, so the computed size cannot change.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : pbandk.Message.Companion<FoodLoggingFeatureProto> {
    /**
     * Shared instance with every field null, created on first access.
     */
    val defaultInstance by lazy { FoodLoggingFeatureProto() }
    override fun decodeWith(u: pbandk.MessageDecoder) = FoodLoggingFeatureProto.decodeWithImpl(u)

    /**
     * Wire numbers 1 to 4 identify the fields when encoded, so they must stay fixed even if
     * properties are renamed; hasPresence = true matches the nullable property types.
     */
    override val descriptor: pbandk.MessageDescriptor<FoodLoggingFeatureProto> =
            pbandk.MessageDescriptor(
                    fullName = "noom_contracts.backend.program.model.FoodLoggingFeatureProto",
                    messageClass = FoodLoggingFeatureProto::class,
                    messageCompanion = this,
                    fields = listOf(
                FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "enabled",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                jsonName = "enabled",
                value = FoodLoggingFeatureProto::enabled
                ),
                FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "disable_for_b_2_b",
                number = 2,
                type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                jsonName = "disableForB2B",
                value = FoodLoggingFeatureProto::disableForB2B
                ),
                FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "food_db",
                number = 3,
                type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                jsonName = "foodDb",
                value = FoodLoggingFeatureProto::foodDb
                ),
                FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "portion_units",
                number = 4,
                type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = UnitTypeEnumProto.Value.Companion, hasPresence = true),
                jsonName = "portionUnits",
                value = FoodLoggingFeatureProto::portionUnits
                )))
  }
}
