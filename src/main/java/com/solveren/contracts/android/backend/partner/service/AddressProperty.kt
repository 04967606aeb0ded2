/*
 * Reflective reference to address on CheckEligibilityResponseProto.Extras; its result is the
 * Address receiver that CityProperty, ZipcodeProperty and the other Address references cast to.
 */
package com.solveren.contracts.android.backend.partner.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object AddressProperty: PropertyReference1Impl(CheckEligibilityResponseProto.Extras::class.java, "address", 
		"getAddress()Lcom/solveren/contracts/android/backend/partner/service/CheckEligibilityResponseProto${'$'}Extras${'$'}Address;", 0) {
	override operator fun get(receiver: Any?): Any? {
		return (receiver as CheckEligibilityResponseProto.Extras).address
	}
}
