/*
 * Reflective reference to city on CheckEligibilityResponseProto.Extras.Address; get casts its
 * argument, so a wrong or null receiver throws.
 */
package com.solveren.contracts.android.backend.partner.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object CityProperty: PropertyReference1Impl(CheckEligibilityResponseProto.Extras.Address::class.java, 
		"city", "getCity()Ljava/lang/String;", 0) {
	override operator fun get(receiver: Any?): Any? {
		return (receiver as CheckEligibilityResponseProto.Extras.Address).city
	}
}
