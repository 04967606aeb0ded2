/*
 * Wraps a list of plan switch messages as a pbandk protobuf message, in which the companion's
 * descriptor ties field number 1 to the repeated result list so the library can encode, decode and
 * merge it. Decoding enters through the companion's decodeWith, and any fields read that the
 * descriptor does not know are kept in unknownFields rather than dropped.
 */
@file:OptIn(pbandk.PublicForGeneratedCode::class)

package com.solveren.contracts.android.backend.billing.plan_switch

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SearchPlanSwitchesResponseProto(
  val result: List<PlanSwitchProto> = listOf(),
  override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
  override operator fun plus(other: Message?) = protoMergeImpl(other)

  override val descriptor get() = Companion.descriptor

  /**
   * Computed once on first access and then cached, which holds because every property of this
   * class is a val.
   */
  override val protoSize by lazy { super.protoSize }

  companion object : Message.Companion<SearchPlanSwitchesResponseProto> {
    val defaultInstance by lazy { SearchPlanSwitchesResponseProto() }

    override fun decodeWith(u: MessageDecoder) = SearchPlanSwitchesResponseProto.decodeWithImpl(u)

    override val descriptor: MessageDescriptor<SearchPlanSwitchesResponseProto> = MessageDescriptor(
      fullName = "noom_contracts.backend.billing.plan_switch.SearchPlanSwitchesResponseProto",
      messageClass = SearchPlanSwitchesResponseProto::class,
      messageCompanion = this,
      fields = buildList(1) {
        // Number 1 is the wire tag and "result" the JSON key, so changing either breaks reading
        // data written with the old values.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "result",
            number = 1,
            type = FieldDescriptor.Type.Repeated<PlanSwitchProto>(
              valueType = FieldDescriptor.Type.Message(messageCompanion = PlanSwitchProto.Companion)
            ),
            value = SearchPlanSwitchesResponseProto::result,
            jsonName = "result"
          )
        )
      }
    )
  }
}
