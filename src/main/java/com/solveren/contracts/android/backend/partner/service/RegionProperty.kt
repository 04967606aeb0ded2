/*
 * Reflective reference to region on CheckEligibilityResponseProto.Extras.Address; get casts its
 * argument and returns the region string.
 */
package com.solveren.contracts.android.backend.partner.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object RegionProperty: PropertyReference1Impl(CheckEligibilityResponseProto.Extras.Address::class.java, 
		"region", "getRegion()Ljava/lang/String;", 0) {
	override operator fun get(receiver: Any?): Any? {
		return (receiver as CheckEligibilityResponseProto.Extras.Address).region
	}
}
