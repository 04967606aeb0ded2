/*
 * Reflective reference to eligible on CheckEligibilityResponseProto; the getter signature ends in
 * Z, a JVM boolean, which get returns boxed.
 */
package com.solveren.contracts.android.backend.partner.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object EligibleProperty: PropertyReference1Impl(CheckEligibilityResponseProto::class.java, 
		"eligible", "getEligible()Z", 0) {
	override operator fun get(receiver: Any?): Any? {
		return (receiver as CheckEligibilityResponseProto).eligible
	}
}
