/*
 * Models a protobuf message with one optional boolean flag as an immutable pbandk Message. Its
 * companion supplies the descriptor, the decoder entry point and a shared default instance.
 * Decoding and merging are handed to extension functions.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class StepGoalMigrationConfigProto(
  val isStepGoalMigrationEnabled: Boolean? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  override operator fun plus(other: Message?): StepGoalMigrationConfigProto = protoMergeImpl(other)

  public override val descriptor: MessageDescriptor<StepGoalMigrationConfigProto>
    get() = StepGoalMigrationConfigProto.descriptor

  /**
   * Computed on first read and reused, since every property is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<StepGoalMigrationConfigProto> {
    public val defaultInstance: StepGoalMigrationConfigProto by lazy { StepGoalMigrationConfigProto() }

    public override fun decodeWith(u: MessageDecoder): StepGoalMigrationConfigProto =
        StepGoalMigrationConfigProto.decodeWithImpl(u)

    /**
     * Field 1 has presence, so null (unset) stays distinct from an explicit false. The descriptor
     * ties that number to the property and the JSON name pbandk uses when encoding and printing.
     */
    override val descriptor: MessageDescriptor<StepGoalMigrationConfigProto> =
        MessageDescriptor(
      fullName = "noom_contracts.noom_configuration.StepGoalMigrationConfigProto",
      messageClass = StepGoalMigrationConfigProto::class,
      messageCompanion = this,
      fields = listOf(FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name = "is_step_goal_migration_enabled",
          number = 1,
          type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
          value = StepGoalMigrationConfigProto::isStepGoalMigrationEnabled,
          jsonName = "isStepGoalMigrationEnabled",
        ))
    )
  }
}
