/*
 * Defines an immutable protobuf message for a goal-achieved screen view. It carries a goal type
 * string, two optional 64-bit counts and any fields the decoder did not recognise. The companion's
 * descriptor maps each property to its wire number and JSON name. Decoding and merging are handed
 * to helper functions, and those build new instances rather than changing an existing one.
 */
package com.solveren.contracts.android.events.app.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GoalAchievedScreenViewedProto(
  val goalType: String = "",
  val currentValue: Long? = null,
  val targetValue: Long? = null,
  override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
  /**
   * Delegates to protoMergeImpl, which returns a new instance and leaves the receiver untouched.
   */
  override operator fun plus(other: Message?): com.solveren.contracts.android.events.app.rewards.GoalAchievedScreenViewedProto = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<com.solveren.contracts.android.events.app.rewards.GoalAchievedScreenViewedProto>
    get() = Companion.descriptor
  /**
   * The size is computed on first access and then cached. That works because every property is a
   * val, so the size cannot change after construction.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<com.solveren.contracts.android.events.app.rewards.GoalAchievedScreenViewedProto> {
    /**
     * Built lazily on first use and then shared; orDefault returns this instance for a null
     * receiver.
     */
    val defaultInstance: com.solveren.contracts.android.events.app.rewards.GoalAchievedScreenViewedProto by lazy { com.solveren.contracts.android.events.app.rewards.GoalAchievedScreenViewedProto() }

    /**
     * Field numbers 1 to 3 here must match the tags handled in decodeWithImpl. hasPresence on the
     * two Int64 fields pairs with their nullable types, so null means not set while 0 is a real,
     * encoded value.
     */
    override val descriptor: MessageDescriptor<com.solveren.contracts.android.events.app.rewards.GoalAchievedScreenViewedProto> = MessageDescriptor(
        fullName = "noom_contracts.events.app.rewards.GoalAchievedScreenViewedProto",
        messageClass = com.solveren.contracts.android.events.app.rewards.GoalAchievedScreenViewedProto::class,
        messageCompanion = this,
        fields = listOf(
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "goal_type",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "goalType",
                value = com.solveren.contracts.android.events.app.rewards.GoalAchievedScreenViewedProto::goalType
            ),
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "current_value",
                number = 2,
                type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
                jsonName = "currentValue",
                value = com.solveren.contracts.android.events.app.rewards.GoalAchievedScreenViewedProto::currentValue
            ),
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "target_value",
                number = 3,
                type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
                jsonName = "targetValue",
                value = com.solveren.contracts.android.events.app.rewards.GoalAchievedScreenViewedProto::targetValue
            )
        )
    )

    override fun decodeWith(u: MessageDecoder): com.solveren.contracts.android.events.app.rewards.GoalAchievedScreenViewedProto = decodeWithImpl(u)
  }
}
