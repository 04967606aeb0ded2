/*
 * Reflective reference to participantId on CheckEligibilityResponseProto; get casts the receiver
 * and returns its participantId string.
 */
package com.solveren.contracts.android.backend.partner.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object ParticipantIdProperty: PropertyReference1Impl(CheckEligibilityResponseProto::class.java, 
		"participantId", "getParticipantId()Ljava/lang/String;", 0) {
	override operator fun get(receiver: Any?): Any? {
		return (receiver as CheckEligibilityResponseProto).participantId
	}
}
