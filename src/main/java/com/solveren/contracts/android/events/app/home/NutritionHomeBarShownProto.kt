/*
 * Defines an immutable message recording which nutrient bar was shown, with optional protein
 * amounts, serialized through pbandk. The companion's descriptor maps each proto field number to a
 * property. decodeWith, plus and protoSize all hand off to pbandk helpers that read that
 * descriptor, so the field list must match the constructor.
 */
package com.solveren.contracts.android.events.app.home

import com.solveren.contracts.android.events.app.home.NutritionHomeEnumsProto.Nutrient
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NutritionHomeBarShownProto(
    val nutrient: Nutrient = Nutrient.fromValue(0),
    val proteinGrams: Int? = null,
    val proteinTargetGrams: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override val descriptor: MessageDescriptor<NutritionHomeBarShownProto>
    get() = NutritionHomeBarShownProto.descriptor

  /**
   * Computed once on first access; caching holds because every property is a val, so the size
   * cannot change afterwards.
   */
  override val protoSize: Int by lazy { super.protoSize }

  override operator fun plus(other: Message?): NutritionHomeBarShownProto =
      protoMergeImpl(other)

  companion object : Message.Companion<NutritionHomeBarShownProto> {
    override val descriptor: MessageDescriptor<NutritionHomeBarShownProto> =
        MessageDescriptor(
            fullName = "noom_contracts.events.app.home.NutritionHomeBarShownProto",
            messageClass = NutritionHomeBarShownProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "nutrient",
                    number = 1,
                    type = FieldDescriptor.Type.Enum(
                        enumCompanion = Nutrient
                    ),
                    jsonName = "nutrient",
                    value = NutritionHomeBarShownProto::nutrient
                ),
                FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "protein_grams",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    jsonName = "proteinGrams",
                    value = NutritionHomeBarShownProto::proteinGrams
                ),
                FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "protein_target_grams",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    jsonName = "proteinTargetGrams",
                    value = NutritionHomeBarShownProto::proteinTargetGrams
                )
            )
        )

    val defaultInstance: NutritionHomeBarShownProto by lazy {
        NutritionHomeBarShownProto() }

    // Matches incoming field numbers against the descriptor; unlisted numbers are kept in
    // unknownFields.
    override fun decodeWith(u: MessageDecoder): NutritionHomeBarShownProto =
        decodeWithImpl(u)
  }
}
