/*
 * Reflective reference to lastName on CheckEligibilityResponseProto; get casts the receiver and
 * returns its lastName string.
 */
package com.solveren.contracts.android.backend.partner.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object LastNameProperty: PropertyReference1Impl(CheckEligibilityResponseProto::class.java, 
		"lastName", "getLastName()Ljava/lang/String;", 0) {
	override operator fun get(receiver: Any?): Any? {
		return (receiver as CheckEligibilityResponseProto).lastName
	}
}
