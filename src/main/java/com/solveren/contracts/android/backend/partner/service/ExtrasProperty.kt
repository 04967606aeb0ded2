/*
 * Reflective reference to extras on CheckEligibilityResponseProto; its result is the receiver that
 * the Gender, PhoneNumber, PolicyId and Address references expect.
 */
package com.solveren.contracts.android.backend.partner.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object ExtrasProperty: PropertyReference1Impl(CheckEligibilityResponseProto::class.java, "extras", 
		"getExtras()Lcom/solveren/contracts/android/backend/partner/service/CheckEligibilityResponseProto${'$'}Extras;"
		, 0) {
	override operator fun get(receiver: Any?): Any? {
		return (receiver as CheckEligibilityResponseProto).extras
	}
}
