/*
 * Reflective reference to effectiveDate on CheckEligibilityResponseProto; like dateOfBirth, the
 * getter signature declares a CivilDateProto returned as Any?.
 */
package com.solveren.contracts.android.backend.partner.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object EffectiveDateProperty: PropertyReference1Impl(CheckEligibilityResponseProto::class.java,
		"effectiveDate", "getEffectiveDate()Lcom/solveren/contracts/android/lib/time/CivilDateProto;", 0) {
	override operator fun get(receiver: Any?): Any? {
		return (receiver as CheckEligibilityResponseProto).effectiveDate
	}
}
