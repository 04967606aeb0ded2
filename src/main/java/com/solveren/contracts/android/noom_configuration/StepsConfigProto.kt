/*
 * Models a protobuf message with a non-null rewards flag and an optional nested steps tracker
 * config as an immutable pbandk Message. The companion's descriptor lists both fields with their
 * numbers and JSON names so pbandk can encode, decode and print them. decodeWith and plus pass
 * their work to decodeWithImpl and protoMergeImpl. The shared default instance, built lazily, has
 * rewards off and no tracker.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class StepsConfigProto(
  val rewardsEnabled: Boolean = false,
  val stepsTracker: StepsTrackerConfigProto? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  override operator fun plus(other: Message?): StepsConfigProto = protoMergeImpl(other)

  public override val descriptor: MessageDescriptor<StepsConfigProto>
    get() = StepsConfigProto.descriptor

  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<StepsConfigProto> {
    public val defaultInstance: StepsConfigProto by lazy { StepsConfigProto() }

    public override fun decodeWith(u: MessageDecoder): StepsConfigProto = StepsConfigProto.decodeWithImpl(u)

    /**
     * Field 1 is a plain bool without presence, so false and unset read the same. Field 2 is a
     * nested message that StepsTrackerConfigProto's companion decodes.
     */
    override val descriptor: MessageDescriptor<StepsConfigProto> = MessageDescriptor(
      fullName = "noom_contracts.noom_configuration.StepsConfigProto",
      messageClass = StepsConfigProto::class,
      messageCompanion = this,
      fields = listOf(FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name = "rewards_enabled",
          number = 1,
          type = FieldDescriptor.Type.Primitive.Bool(),
          value = StepsConfigProto::rewardsEnabled,
          jsonName = "rewardsEnabled",
        ), FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name = "steps_tracker",
          number = 2,
          type = FieldDescriptor.Type.Message(
            messageCompanion = StepsTrackerConfigProto
          ),
          value = StepsConfigProto::stepsTracker,
          jsonName = "stepsTracker",
        ))
    )
  }
}
