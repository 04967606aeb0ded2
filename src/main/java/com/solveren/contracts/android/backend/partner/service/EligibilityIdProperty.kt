/*
 * Reflective reference to eligibilityId on CheckEligibilityResponseProto; get casts its receiver
 * to that class and returns the string field.
 */
package com.solveren.contracts.android.backend.partner.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object EligibilityIdProperty: PropertyReference1Impl(CheckEligibilityResponseProto::class.java, 
		"eligibilityId", "getEligibilityId()Ljava/lang/String;", 0) {
	override operator fun get(receiver: Any?): Any? {
		return (receiver as CheckEligibilityResponseProto).eligibilityId
	}
}
