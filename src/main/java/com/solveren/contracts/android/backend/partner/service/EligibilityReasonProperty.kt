/*
 * Reflective reference to eligibilityReason on CheckEligibilityResponseProto; the ${'$'} template
 * in the signature inserts the dollar sign that separates nested JVM class names.
 */
package com.solveren.contracts.android.backend.partner.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object EligibilityReasonProperty: PropertyReference1Impl(CheckEligibilityResponseProto::class.java,
		"eligibilityReason", 
		"getEligibilityReason()Lcom/solveren/contracts/android/backend/partner/service/CheckEligibilityResponseProto${'$'}EligibilityReason;"
		, 0) {
	override operator fun get(receiver: Any?): Any? {
		return (receiver as CheckEligibilityResponseProto).eligibilityReason
	}
}
