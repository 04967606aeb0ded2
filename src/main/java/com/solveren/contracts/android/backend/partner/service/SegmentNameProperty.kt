/*
 * Reflective reference to segmentName on CheckEligibilityResponseProto; get casts the receiver and
 * returns its segmentName string.
 */
package com.solveren.contracts.android.backend.partner.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object SegmentNameProperty: PropertyReference1Impl(CheckEligibilityResponseProto::class.java, 
		"segmentName", "getSegmentName()Ljava/lang/String;", 0) {
	override operator fun get(receiver: Any?): Any? {
		return (receiver as CheckEligibilityResponseProto).segmentName
	}
}
