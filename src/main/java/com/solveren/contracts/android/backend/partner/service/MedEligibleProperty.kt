/*
 * Reflective reference to medEligible on CheckEligibilityResponseProto; the getter signature
 * declares a JVM boolean, which get returns boxed.
 */
package com.solveren.contracts.android.backend.partner.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object MedEligibleProperty: PropertyReference1Impl(CheckEligibilityResponseProto::class.java, 
		"medEligible", "getMedEligible()Z", 0) {
	override operator fun get(receiver: Any?): Any? {
		return (receiver as CheckEligibilityResponseProto).medEligible
	}
}
