/*
 * Reflective reference to partnerId on CheckEligibilityResponseProto; the getter signature
 * declares a boxed java.lang.Integer rather than a primitive int.
 */
package com.solveren.contracts.android.backend.partner.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object PartnerIdProperty: PropertyReference1Impl(CheckEligibilityResponseProto::class.java, 
		"partnerId", "getPartnerId()Ljava/lang/Integer;", 0) {
	override operator fun get(receiver: Any?): Any? {
		return (receiver as CheckEligibilityResponseProto).partnerId
	}
}
