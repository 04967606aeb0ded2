/*
 * Presents the sleepChallenge field as a Kotlin property reference whose get reads the enum Value
 * off a UserSegmentProto.
 */
package com.solveren.contracts.android.content.personalization

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to UserSegmentProto.sleepChallenge, used by the UserSegmentProto descriptor.
private object UserSegmentProtoSleepChallenge : PropertyReference1Impl(
    UserSegmentProto::class.java,
    "sleepChallenge",
    "getSleepChallenge()Lcom/solveren/contracts/android/content/personalization/SleepChallengeEnumProto\$Value;",
    0
) {
    /**
     * Throws on a null receiver or on any other message type.
     */
    override fun get(receiver: Any?): Any? = (receiver as UserSegmentProto).sleepChallenge
}
