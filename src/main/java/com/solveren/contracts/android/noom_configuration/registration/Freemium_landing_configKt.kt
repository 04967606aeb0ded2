/*
 * Builds the message from the wire, supplies a default for null references, and merges two
 * messages field by field. The decoder reports each field through a callback, and the final values
 * go to the constructor.
 */
package com.solveren.contracts.android.noom_configuration.registration

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Duration

/**
 * Fields that never arrive stay null; readMessage returns unmatched field numbers as the
 * unknownFields map.
 */
internal fun FreemiumLandingConfigProto.Companion.decodeWithImpl(u: MessageDecoder): FreemiumLandingConfigProto {
  var backgroundCycleInterval: Duration? = null
  var loginButtonsAppearDelay: Duration? = null
  var loginButtonsAnimationDuration: Duration? = null
  var backgroundAnimationDuration: Duration? = null

  val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
    when (fieldNum) {
      1 -> backgroundCycleInterval = fieldValue as Duration
      2 -> loginButtonsAppearDelay = fieldValue as Duration
      3 -> loginButtonsAnimationDuration = fieldValue as Duration
      4 -> backgroundAnimationDuration = fieldValue as Duration
    }
  }

  return FreemiumLandingConfigProto(backgroundCycleInterval, loginButtonsAppearDelay, loginButtonsAnimationDuration, backgroundAnimationDuration, unknownFields)
}

@Export
@JsName("orDefaultNullable")
fun FreemiumLandingConfigProto?.orDefault() = this ?: FreemiumLandingConfigProto.defaultInstance

/**
 * Copies the argument: a field set on both sides uses this field's plus, while a field null here
 * takes the argument's value. For unknownFields the argument wins on shared keys: {5:a} + {5:b,
 * 6:c} gives {5:b, 6:c}.
 */
internal fun FreemiumLandingConfigProto.protoMergeImpl(plus: Message?) = (plus as? FreemiumLandingConfigProto)?.let {
  it.copy(
    backgroundCycleInterval = backgroundCycleInterval?.plus(plus.backgroundCycleInterval) ?: plus.backgroundCycleInterval,
    loginButtonsAppearDelay = loginButtonsAppearDelay?.plus(plus.loginButtonsAppearDelay) ?: plus.loginButtonsAppearDelay,
    loginButtonsAnimationDuration = loginButtonsAnimationDuration?.plus(plus.loginButtonsAnimationDuration) ?: plus.loginButtonsAnimationDuration,
    backgroundAnimationDuration = backgroundAnimationDuration?.plus(plus.backgroundAnimationDuration) ?: plus.backgroundAnimationDuration,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this
