/*
 * Reflective read-only reference to accessCode on CheckEligibilityResponseProto; get casts its
 * argument to that class and returns the field.
 */
package com.solveren.contracts.android.backend.partner.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object AccessCodeProperty: PropertyReference1Impl(CheckEligibilityResponseProto::class.java,
		"accessCode", "getAccessCode()Ljava/lang/String;", 0) {
	override operator fun get(receiver: Any?): Any? {
		return (receiver as CheckEligibilityResponseProto).accessCode
	}
}
