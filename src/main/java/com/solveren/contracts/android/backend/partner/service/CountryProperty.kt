/*
 * Reflective reference to country on CheckEligibilityResponseProto.Extras.Address, reached from a
 * response through ExtrasProperty and then AddressProperty.
 */
package com.solveren.contracts.android.backend.partner.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object CountryProperty: PropertyReference1Impl(CheckEligibilityResponseProto.Extras.Address::class.java, 
		"country", "getCountry()Ljava/lang/String;", 0) {
	override operator fun get(receiver: Any?): Any? {
		return (receiver as CheckEligibilityResponseProto.Extras.Address).country
	}
}
