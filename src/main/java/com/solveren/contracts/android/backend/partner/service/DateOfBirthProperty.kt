/*
 * Reflective reference to dateOfBirth on CheckEligibilityResponseProto; the getter signature
 * declares a CivilDateProto, which get returns typed as Any?.
 */
package com.solveren.contracts.android.backend.partner.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object DateOfBirthProperty: PropertyReference1Impl(CheckEligibilityResponseProto::class.java, 
		"dateOfBirth", "getDateOfBirth()Lcom/solveren/contracts/android/lib/time/CivilDateProto;", 0) {
	override operator fun get(receiver: Any?): Any? {
		return (receiver as CheckEligibilityResponseProto).dateOfBirth
	}
}
