/*
 * Reflective reference to email on CheckEligibilityResponseProto; get casts the receiver and
 * returns its email string.
 */
package com.solveren.contracts.android.backend.partner.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object EmailProperty: PropertyReference1Impl(CheckEligibilityResponseProto::class.java, 
		"email", "getEmail()Ljava/lang/String;", 0) {
	override operator fun get(receiver: Any?): Any? {
		return (receiver as CheckEligibilityResponseProto).email
	}
}
