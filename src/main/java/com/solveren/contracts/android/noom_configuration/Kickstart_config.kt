/*
 * Adds null-to-default lookup, merging and wire decoding to the Kickstart configuration message
 * and its nested OffboardingConfigs message. Decoding collects each known field number into a
 * local variable as the decoder reports it, then builds an immutable message from those locals and
 * the unknown fields the decoder returns. Merging starts from the incoming message and merges each
 * nested message recursively, and OffboardingConfigs follows the same rules one level down.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField


/**
 * Lets callers read fields without null checks: a null receiver yields the shared, lazily built
 * default instance.
 */
@Export
@JsName("orDefaultForKickstartConfigProto")
fun KickstartConfigProto?.orDefault(): KickstartConfigProto = this ?: KickstartConfigProto.defaultInstance

// Each nested message is merged field by field; a field missing on this side is taken from the other message.
internal fun KickstartConfigProto.protoMergeImpl(plus: Message?): KickstartConfigProto =
    (plus as? KickstartConfigProto)?.let {
      // Copies the incoming message, not this one; unknownFields are combined with map plus, so on
      // a duplicate field number the incoming entry replaces this one's.
      it.copy(
          stepsGoalCalculationConfig = stepsGoalCalculationConfig?.plus(plus.stepsGoalCalculationConfig)
              ?: plus.stepsGoalCalculationConfig,
          calorieBudgetCalculationConfig = calorieBudgetCalculationConfig?.plus(plus.calorieBudgetCalculationConfig)
              ?: plus.calorieBudgetCalculationConfig,
          offboardingConfigs = offboardingConfigs?.plus(plus.offboardingConfigs)
              ?: plus.offboardingConfigs,
          unknownFields = unknownFields + plus.unknownFields
      )
    } ?: this

internal fun KickstartConfigProto.Companion.decodeWithImpl(u: MessageDecoder): KickstartConfigProto {
  var stepsGoalCalculationConfig: StepsGoalCalculationConfigProto? = null
  var calorieBudgetCalculationConfig: CalorieBudgetCalculationConfigProto? = null
  var offboardingConfigs: KickstartConfigProto.OffboardingConfigs? = null

  // The callback runs once for each field read; field numbers other than 1 to 3 match no branch
  // and leave the locals untouched.
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      // The cast throws ClassCastException if the decoder returns a value of another type for this
      // number.
      1 -> stepsGoalCalculationConfig = _fieldValue as StepsGoalCalculationConfigProto
      2 -> calorieBudgetCalculationConfig = _fieldValue as CalorieBudgetCalculationConfigProto
      3 -> offboardingConfigs = _fieldValue as KickstartConfigProto.OffboardingConfigs
    }
  }
  // Fields never seen stay null, so empty input gives a message whose three nested configs are all
  // null.
  return KickstartConfigProto(stepsGoalCalculationConfig, calorieBudgetCalculationConfig,
      offboardingConfigs, unknownFields)
}

@Export
@JsName("orDefaultForKickstartConfigProtoOffboardingConfigs")
fun KickstartConfigProto.OffboardingConfigs?.orDefault(): KickstartConfigProto.OffboardingConfigs =
    this ?: KickstartConfigProto.OffboardingConfigs.defaultInstance

/**
 * A null or non-OffboardingConfigs argument returns this unchanged, and an option is merged only
 * when this side already holds one.
 */
internal fun KickstartConfigProto.OffboardingConfigs.protoMergeImpl(plus: Message?): KickstartConfigProto.OffboardingConfigs =
    (plus as? KickstartConfigProto.OffboardingConfigs)?.let {
      it.copy(
          calorieBudgetCalculationConfigOption1 =
              calorieBudgetCalculationConfigOption1?.plus(plus.calorieBudgetCalculationConfigOption1)
                  ?: plus.calorieBudgetCalculationConfigOption1,
          calorieBudgetCalculationConfigOption2 =
              calorieBudgetCalculationConfigOption2?.plus(plus.calorieBudgetCalculationConfigOption2)
                  ?: plus.calorieBudgetCalculationConfigOption2,
          unknownFields = unknownFields + plus.unknownFields
      )
    } ?: this

internal fun KickstartConfigProto.OffboardingConfigs.Companion.decodeWithImpl(u: MessageDecoder): KickstartConfigProto.OffboardingConfigs {
  var calorieBudgetCalculationConfigOption1: CalorieBudgetCalculationConfigProto? = null
  var calorieBudgetCalculationConfigOption2: CalorieBudgetCalculationConfigProto? = null

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      // Fields 1 and 2 both decode to the same type, so only the field number decides which option
      // gets the value.
      1 -> calorieBudgetCalculationConfigOption1 = _fieldValue as CalorieBudgetCalculationConfigProto
      2 -> calorieBudgetCalculationConfigOption2 = _fieldValue as CalorieBudgetCalculationConfigProto
    }
  }
  return KickstartConfigProto.OffboardingConfigs(calorieBudgetCalculationConfigOption1,
      calorieBudgetCalculationConfigOption2, unknownFields)
}
