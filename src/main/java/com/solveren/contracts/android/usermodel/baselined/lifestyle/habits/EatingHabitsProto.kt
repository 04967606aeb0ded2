/*
 * EatingHabitsProto is an immutable protobuf message with three optional eating-habit fields,
 * built on pbandk's Message contract. Decoding goes through the companion's decodeWith, which
 * hands off to decodeWithImpl. Merging with plus goes to protoMergeImpl. The descriptor ties each
 * property to its wire number, and eats_past_satiety is number 1 even though it is declared last.
 */
package com.solveren.contracts.android.usermodel.baselined.lifestyle.habits

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Null in any field means the field is unset. unknownFields holds decoded fields whose numbers the
 * descriptor does not list, so they are not lost.
 */
@Export
data public class EatingHabitsProto(
  val snackTiming: SnackTimingProto? = null,
  val snackTrigger: SnackTriggerProto? = null,
  val eatsPastSatiety: Boolean? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Passing anything other than an EatingHabitsProto, including null, returns this message
   * unchanged.
   */
  override operator fun plus(other: Message?): EatingHabitsProto = protoMergeImpl(other)

  /**
   * The size is computed on first access and then reused.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<EatingHabitsProto> {
    /**
     * Every field is null here. orDefault returns this shared instance in place of a null message.
     */
    val defaultInstance: EatingHabitsProto by lazy { EatingHabitsProto() }

    override fun decodeWith(u: MessageDecoder): EatingHabitsProto = EatingHabitsProto.decodeWithImpl(u)

    /**
     * Numbers 1 to 3 must match the when branches in decodeWithImpl. hasPresence on the Bool lets
     * an unset value stay null instead of reading as false.
     */
    override val descriptor: MessageDescriptor<EatingHabitsProto> =
        MessageDescriptor(
          fullName = "noom_contracts.usermodel.baselined.lifestyle.habits.EatingHabitsProto",
          messageClass = EatingHabitsProto::class,
          messageCompanion = this,
          fields = listOf(
            FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "eats_past_satiety",
              number = 1,
              jsonName = "eatsPastSatiety",
              type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
              value = EatingHabitsProto::eatsPastSatiety
            ),
            FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "snack_timing",
              number = 2,
              jsonName = "snackTiming",
              type =
                  FieldDescriptor.Type.Message(messageCompanion = SnackTimingProto.Companion), 
              value = EatingHabitsProto::snackTiming
            ),
            FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "snack_trigger",
              number = 3,
              jsonName = "snackTrigger",
              type =
                  FieldDescriptor.Type.Message(messageCompanion = SnackTriggerProto.Companion), 
              value = EatingHabitsProto::snackTrigger
            )
          )
        )
  }
}
