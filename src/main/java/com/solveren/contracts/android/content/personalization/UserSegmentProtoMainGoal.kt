/*
 * Exposes mainGoal as a property reference whose get returns the field's enum Value from a
 * UserSegmentProto receiver.
 */
package com.solveren.contracts.android.content.personalization

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to UserSegmentProto.mainGoal, used by the UserSegmentProto descriptor.
private object UserSegmentProtoMainGoal : PropertyReference1Impl(
    UserSegmentProto::class.java,
    "mainGoal",
    "getMainGoal()Lcom/solveren/contracts/android/content/personalization/MainGoalEnumProto\$Value;",
    0
) {
    /**
     * Any null or non-UserSegmentProto receiver makes the cast throw.
     */
    override fun get(receiver: Any?): Any? = (receiver as UserSegmentProto).mainGoal
}
