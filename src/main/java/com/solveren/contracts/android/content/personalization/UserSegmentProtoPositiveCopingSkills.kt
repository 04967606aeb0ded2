/*
 * Exposes positiveCopingSkills as a one-receiver property reference built from the owner class,
 * the property name and the getter's JVM signature.
 */
package com.solveren.contracts.android.content.personalization

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to UserSegmentProto.positiveCopingSkills, used by the UserSegmentProto descriptor.
private object UserSegmentProtoPositiveCopingSkills : PropertyReference1Impl(
    UserSegmentProto::class.java,
    "positiveCopingSkills",
    "getPositiveCopingSkills()Lcom/solveren/contracts/android/content/personalization/PositiveCopingSkillsEnumProto\$Value;",
    0
) {
    /**
     * A receiver of any other type, or null, makes the cast throw.
     */
    override fun get(receiver: Any?): Any? = (receiver as UserSegmentProto).positiveCopingSkills
}
