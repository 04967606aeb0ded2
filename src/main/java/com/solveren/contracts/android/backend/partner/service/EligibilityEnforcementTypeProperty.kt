/*
 * Reflective reference to eligibilityEnforcementType on CheckEligibilityResponseProto; the getter
 * signature declares the nested Value type of UpfrontEligibilityEnforcementProto from the
 * enrollment deployments package.
 */
package com.solveren.contracts.android.backend.partner.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object EligibilityEnforcementTypeProperty: PropertyReference1Impl(CheckEligibilityResponseProto::class.java,
		"eligibilityEnforcementType", 
		"getEligibilityEnforcementType()Lcom/solveren/contracts/android/backend/enrollment/deployments/UpfrontEligibilityEnforcementProto${'$'}Value;"
		, 0) {
	override operator fun get(receiver: Any?): Any? {
		return (receiver as CheckEligibilityResponseProto).eligibilityEnforcementType
	}
}
