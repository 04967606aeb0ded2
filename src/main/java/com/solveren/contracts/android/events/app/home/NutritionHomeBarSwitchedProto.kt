/*
 * Defines an immutable message recording which nutrient a home bar was switched to, with pbandk
 * handling encoding, decoding and merging. Those helpers read the companion's descriptor, which
 * ties field number 1 to switchedTo, so renumbering that entry changes the wire format.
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
data class NutritionHomeBarSwitchedProto(
    val switchedTo: Nutrient = Nutrient.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override val descriptor: MessageDescriptor<NutritionHomeBarSwitchedProto>
    get() = NutritionHomeBarSwitchedProto.descriptor

  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Returns a new instance, since every property is a val; the receiver stays unchanged.
   */
  override operator fun plus(other: Message?): NutritionHomeBarSwitchedProto =
      protoMergeImpl(other)

  companion object : Message.Companion<NutritionHomeBarSwitchedProto> {
    override val descriptor: MessageDescriptor<NutritionHomeBarSwitchedProto> =
        MessageDescriptor(
            fullName = "noom_contracts.events.app.home.NutritionHomeBarSwitchedProto",
            messageClass = NutritionHomeBarSwitchedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "switched_to",
                    number = 1,
                    type = FieldDescriptor.Type.Enum(
                        enumCompanion = Nutrient
                    ),
                    jsonName = "switchedTo",
                    value = NutritionHomeBarSwitchedProto::switchedTo
                )
            )
        )

    // Built on first use and holds every default: the enum's zero value and no unknown fields.
    val defaultInstance: NutritionHomeBarSwitchedProto by lazy {
        NutritionHomeBarSwitchedProto() }

    // If field 1 is missing from the input, switchedTo keeps its zero default.
    override fun decodeWith(u: MessageDecoder): NutritionHomeBarSwitchedProto =
        decodeWithImpl(u)
  }
}
