/*
 * Reflective reference to segmentId on CheckEligibilityResponseProto; get casts the receiver and
 * returns its segmentId string.
 */
package com.solveren.contracts.android.backend.partner.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object SegmentIdProperty: PropertyReference1Impl(CheckEligibilityResponseProto::class.java, 
		"segmentId", "getSegmentId()Ljava/lang/String;", 0) {
	override operator fun get(receiver: Any?): Any? {
		return (receiver as CheckEligibilityResponseProto).segmentId
	}
}
