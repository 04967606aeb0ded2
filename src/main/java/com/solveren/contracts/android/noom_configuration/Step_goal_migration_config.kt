/*
 * Supplies the decode, null-default and merge logic behind StepGoalMigrationConfigProto's
 * companion and plus operator.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun StepGoalMigrationConfigProto.Companion.decodeWithImpl(u: MessageDecoder):
    StepGoalMigrationConfigProto {
  var isStepGoalMigrationEnabled: Boolean? = null
  // The callback sees each known field, and fields it does not handle come back as unknownFields;
  // if field 1 repeats, the last value read wins.
  val unknownFields = u.readMessage(StepGoalMigrationConfigProto) { fieldNumber, fieldValue ->
    when(fieldNumber) {
      1 -> isStepGoalMigrationEnabled = fieldValue as Boolean
    }
  }
  return StepGoalMigrationConfigProto(isStepGoalMigrationEnabled, unknownFields)
}

@JsName("orDefaultStepGoalMigrationConfigProto")
@Export
public fun StepGoalMigrationConfigProto?.orDefault(): StepGoalMigrationConfigProto = this ?:
    StepGoalMigrationConfigProto.defaultInstance

internal fun StepGoalMigrationConfigProto.protoMergeImpl(plus: Message?):
    StepGoalMigrationConfigProto {
  // A null or foreign argument returns this unchanged; otherwise the other's flag wins when set,
  // so false plus null keeps false, and the other's unknown entries replace this one's on equal
  // numbers.
  val plus = plus as? StepGoalMigrationConfigProto ?: return this
  return plus.copy(
    isStepGoalMigrationEnabled = plus.isStepGoalMigrationEnabled ?:
        this.isStepGoalMigrationEnabled,
    unknownFields = this.unknownFields + plus.unknownFields
  )
}
