/*
 * Defines an immutable protobuf message built on pbandk that carries three fields: a conversation
 * id, a logged date and a time slot. The companion's descriptor maps field numbers 1–3 to
 * properties. decodeWithImpl reads wire fields into local defaults and then builds one instance.
 * Merging through plus keeps the argument's strings, merges the nested dates and combines
 * unknownFields.
 */
package com.solveren.contracts.android.events.app.ai_insight

import com.solveren.contracts.android.lib.time.CivilDateProto

@pbandk.Export
@kotlin.Suppress("RedundantVisibilityModifier")
public data class MealInsightRequestedProto(
  val analyticsConversationId: String = "",
  val dateLogged: CivilDateProto? = null,
  val timeSlot: String = "",
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  override operator fun plus(other: pbandk.Message?): MealInsightRequestedProto = protoMergeImpl(other)
  override val descriptor: pbandk.MessageDescriptor<MealInsightRequestedProto> get() = Companion.descriptor
  /**
   * Computed once on first use, which holds only because every property is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }
  public companion object : pbandk.Message.Companion<MealInsightRequestedProto> {
    /**
     * Shared by orDefault, so a null message reads as empty strings and a null dateLogged.
     */
    public val defaultInstance: MealInsightRequestedProto by lazy { MealInsightRequestedProto() }
    override fun decodeWith(u: pbandk.MessageDecoder): MealInsightRequestedProto = decodeWithImpl(u)

    /**
     * Field numbers here must match the branches in decodeWithImpl, or a field is encoded under
     * one number and read back under another.
     */
    override val descriptor: pbandk.MessageDescriptor<MealInsightRequestedProto> =
      pbandk.MessageDescriptor(
        fullName = "noom_contracts.events.app.ai_insight.MealInsightRequestedProto",
        messageClass = MealInsightRequestedProto::class,
        messageCompanion = this,
        fields = buildList(3) {
          add(
            pbandk.FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "analytics_conversation_id",
              number = 1,
              type = pbandk.FieldDescriptor.Type.Primitive.String(),
              jsonName = "analyticsConversationId",
              value = MealInsightRequestedProto::analyticsConversationId
            )
          )
          add(
            pbandk.FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "date_logged",
              number = 2,
              type = pbandk.FieldDescriptor.Type.Message(
                messageCompanion = CivilDateProto
              ),
              jsonName = "dateLogged",
              value = MealInsightRequestedProto::dateLogged
            )
          )
          add(
            pbandk.FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "time_slot",
              number = 3,
              type = pbandk.FieldDescriptor.Type.Primitive.String(),
              jsonName = "timeSlot",
              value = MealInsightRequestedProto::timeSlot
            )
          )
        }
      )
  }
}

@kotlin.Suppress("RedundantVisibilityModifier")
internal fun MealInsightRequestedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MealInsightRequestedProto {
  var analyticsConversationId: String = ""
  var dateLogged: CivilDateProto? = null
  var timeSlot: String = ""

  // Field numbers other than 1–3 match no branch and are collected into the returned unknownFields
  // map.
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> analyticsConversationId = fieldValue as String
      // Stays null when field 2 is absent from the input.
      2 -> dateLogged = fieldValue as CivilDateProto?
      3 -> timeSlot = fieldValue as String
    }
  }

  return MealInsightRequestedProto(analyticsConversationId, dateLogged, timeSlot, unknownFields)
}

@pbandk.Export
@pbandk.JsName("orDefaultForMealInsightRequestedProto")
@kotlin.Suppress("RedundantVisibilityModifier")
public fun MealInsightRequestedProto?.orDefault(): MealInsightRequestedProto =
  this ?: MealInsightRequestedProto.defaultInstance

@kotlin.Suppress("RedundantVisibilityModifier")
internal fun MealInsightRequestedProto.protoMergeImpl(plus: pbandk.Message?): MealInsightRequestedProto = (plus as? MealInsightRequestedProto)?.let {
  // Copies the argument, so its strings win: this.timeSlot "lunch" plus other.timeSlot "" gives
  // "".
  it.copy(
    dateLogged = dateLogged?.plus(it.dateLogged) ?: it.dateLogged,
    unknownFields = unknownFields + it.unknownFields
  )
} ?: this
