/*
 * Reflective reference to policyId on CheckEligibilityResponseProto.Extras; get casts its argument
 * to Extras, so a top-level response throws.
 */
package com.solveren.contracts.android.backend.partner.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object PolicyIdProperty: PropertyReference1Impl(CheckEligibilityResponseProto.Extras::class.java, 
		"policyId", "getPolicyId()Ljava/lang/String;", 0) {
	override operator fun get(receiver: Any?): Any? {
		return (receiver as CheckEligibilityResponseProto.Extras).policyId
	}
}
