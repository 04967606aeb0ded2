/*
 * Reflective reference to zipcode on CheckEligibilityResponseProto.Extras.Address; the trailing 0
 * goes unchanged to PropertyReference1Impl as its flags argument.
 */
package com.solveren.contracts.android.backend.partner.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object ZipcodeProperty: PropertyReference1Impl(CheckEligibilityResponseProto.Extras.Address::class.java, 
		"zipcode", "getZipcode()Ljava/lang/String;", 0) {
	override operator fun get(receiver: Any?): Any? {
		return (receiver as CheckEligibilityResponseProto.Extras.Address).zipcode
	}
}
