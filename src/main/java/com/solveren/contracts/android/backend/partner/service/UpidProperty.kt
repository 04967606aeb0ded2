/*
 * Reflective reference to upid on CheckEligibilityResponseProto; get casts its argument and
 * returns the upid string.
 */
package com.solveren.contracts.android.backend.partner.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object UpidProperty: PropertyReference1Impl(CheckEligibilityResponseProto::class.java, "upid", 
		"getUpid()Ljava/lang/String;", 0) {
	override operator fun get(receiver: Any?): Any? {
		return (receiver as CheckEligibilityResponseProto).upid
	}
}
