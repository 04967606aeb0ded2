/*
 * Reflective reference to addressLine1 on CheckEligibilityResponseProto.Extras.Address; get throws
 * on any receiver that is null or not an Address.
 */
package com.solveren.contracts.android.backend.partner.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object AddressLine1Property: PropertyReference1Impl(CheckEligibilityResponseProto.Extras.Address::class.java, "addressLine1", "getAddressLine1()Ljava/lang/String;", 0) {
	override operator fun get(receiver: Any?): Any? {
		return (receiver as CheckEligibilityResponseProto.Extras.Address).addressLine1
	}
}
