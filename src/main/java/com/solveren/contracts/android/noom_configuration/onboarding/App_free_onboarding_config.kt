/*
 * Reads and merges the single-flag onboarding message, and supplies a shared default for null
 * references.
 */
package com.solveren.contracts.android.noom_configuration.onboarding

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun AppFreeOnboardingConfigProto.Companion.decodeWithImpl(u: MessageDecoder): AppFreeOnboardingConfigProto {
	var isAppFreeOnboardingEnabled: Boolean? = null
	val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
		when (fieldNumber) {
			// A later occurrence of field 1 overwrites an earlier one. Other numbers are ignored
			// here.
			1 -> isAppFreeOnboardingEnabled = _fieldValue as Boolean
			else -> Unit
		}
	}
	return AppFreeOnboardingConfigProto(isAppFreeOnboardingEnabled, unknownFields)
}

@Export
@JsName("orDefault")
public fun AppFreeOnboardingConfigProto?.orDefault(): AppFreeOnboardingConfigProto = this ?: AppFreeOnboardingConfigProto.defaultInstance

internal fun AppFreeOnboardingConfigProto.protoMergeImpl(plus: Message?): AppFreeOnboardingConfigProto = (plus as? AppFreeOnboardingConfigProto)?.let {
	// The incoming flag wins only when set: true merged with null stays true, and true merged with
	// false gives false.
	it.copy(
		isAppFreeOnboardingEnabled = it.isAppFreeOnboardingEnabled ?: this.isAppFreeOnboardingEnabled,
		unknownFields = this.unknownFields + it.unknownFields
	)
} ?: this
