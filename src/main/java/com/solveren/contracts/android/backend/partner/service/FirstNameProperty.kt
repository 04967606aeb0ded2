/*
 * Reflective reference to firstName on CheckEligibilityResponseProto; get casts its argument, so
 * any other receiver type throws.
 */
package com.solveren.contracts.android.backend.partner.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object FirstNameProperty: PropertyReference1Impl(CheckEligibilityResponseProto::class.java, 
		"firstName", "getFirstName()Ljava/lang/String;", 0) {
	override operator fun get(receiver: Any?): Any? {
		return (receiver as CheckEligibilityResponseProto).firstName
	}
}
