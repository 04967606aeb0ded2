/*
 * Reflective reference to addressLine2 on CheckEligibilityResponseProto.Extras.Address; the name
 * and getter signature given to the superclass must match that property.
 */
package com.solveren.contracts.android.backend.partner.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object AddressLine2Property: PropertyReference1Impl(CheckEligibilityResponseProto.Extras.Address::class.java,
		"addressLine2", "getAddressLine2()Ljava/lang/String;", 0) {
	override operator fun get(receiver: Any?): Any? {
		return (receiver as CheckEligibilityResponseProto.Extras.Address).addressLine2
	}
}
