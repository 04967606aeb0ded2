/*
 * Wraps the motivation field as a Kotlin property reference, with the signature string naming the
 * getter that returns the nested enum Value type.
 */
package com.solveren.contracts.android.content.personalization

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to UserSegmentProto.motivationForNoomMood, used by the UserSegmentProto descriptor.
private object UserSegmentProtoMotivationForNoomMood : PropertyReference1Impl(
    UserSegmentProto::class.java,
    "motivationForNoomMood",
    "getMotivationForNoomMood()Lcom/solveren/contracts/android/content/personalization/MotivationForNoomMoodEnumProto\$Value;",
    0
) {
    /**
     * Casting first means a null receiver or another message type throws instead of yielding null.
     */
    override fun get(receiver: Any?): Any? = (receiver as UserSegmentProto).motivationForNoomMood
}
