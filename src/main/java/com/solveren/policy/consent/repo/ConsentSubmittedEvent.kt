/*
 * Holds which policies a user consented to, under which access code and when, and maps that to the
 * protobuf event case that NoomEvent requires.
 */
package com.solveren.policy.consent.repo

import com.solveren.account.AccessCode
import com.solveren.contracts.android.backend.privacy.PolicyEnumProto
import com.solveren.contracts.android.events.NoomEventProto
import com.solveren.contracts.android.events.privacy.UserPolicyConsentSubmittedProto
import com.solveren.eventing.events.NoomEvent
import java.time.Instant
import pbandk.wkt.Timestamp

internal data class ConsentSubmittedEvent(
    val accessCode: AccessCode,
    val requiredConsents: List<PolicyEnumProto>,
    val createdAt: Instant,
) : NoomEvent {
    /**
     * Wraps the payload in the UserPolicyConsentSubmitted case; only createdAt.epochSecond is
     * passed, so the sub-second part of the Instant is dropped.
     */
    override fun toProto(): NoomEventProto.EventType<*> {
        return NoomEventProto.EventType.UserPolicyConsentSubmitted(
            UserPolicyConsentSubmittedProto(
                accessCode.value,
                requiredConsents,
                Timestamp(createdAt.epochSecond),
            )
        )
    }
}
