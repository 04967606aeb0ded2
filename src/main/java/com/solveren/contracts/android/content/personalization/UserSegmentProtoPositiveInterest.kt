/*
 * Gives reflective read access to positiveInterest: get casts its receiver to UserSegmentProto and
 * returns that field's enum Value.
 */
package com.solveren.contracts.android.content.personalization

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to UserSegmentProto.positiveInterest, used by the UserSegmentProto descriptor.
private object UserSegmentProtoPositiveInterest : PropertyReference1Impl(
    UserSegmentProto::class.java,
    "positiveInterest",
    "getPositiveInterest()Lcom/solveren/contracts/android/content/personalization/PositiveInterestEnumProto\$Value;",
    0
) {
    /**
     * The cast throws when the receiver is null or not a UserSegmentProto.
     */
    override fun get(receiver: Any?): Any? = (receiver as UserSegmentProto).positiveInterest
}
