/*
 * Reflective reference to phoneNumber on CheckEligibilityResponseProto.Extras; get needs an Extras
 * receiver, for example the result of ExtrasProperty.
 */
package com.solveren.contracts.android.backend.partner.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object PhoneNumberProperty: PropertyReference1Impl(CheckEligibilityResponseProto.Extras::class.java, "phoneNumber", "getPhoneNumber()Ljava/lang/String;", 0) {
	override operator fun get(receiver: Any?): Any? {
		return (receiver as CheckEligibilityResponseProto.Extras).phoneNumber
	}
}
