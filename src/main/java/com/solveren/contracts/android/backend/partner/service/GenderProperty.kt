/*
 * Reflective reference to gender on CheckEligibilityResponseProto.Extras, not on the top-level
 * response, so get needs an Extras receiver.
 */
package com.solveren.contracts.android.backend.partner.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object GenderProperty: PropertyReference1Impl(CheckEligibilityResponseProto.Extras::class.java, "gender", "getGender()Ljava/lang/String;", 0) {
	override operator fun get(receiver: Any?): Any? {
		return (receiver as CheckEligibilityResponseProto.Extras).gender
	}
}
