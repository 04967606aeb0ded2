/*
 * Presents the lifeChallenges field as a Kotlin property reference carrying the owner class, the
 * property name and the JVM descriptor of its getter.
 */
package com.solveren.contracts.android.content.personalization

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to UserSegmentProto.lifeChallenges, used by the UserSegmentProto descriptor.
private object UserSegmentProtoLifeChallenges : PropertyReference1Impl(
    UserSegmentProto::class.java,
    "lifeChallenges",
    "getLifeChallenges()Lcom/solveren/contracts/android/content/personalization/LifeChallengesEnumProto\$Value;",
    0
) {
    /**
     * The unchecked receiver must be a UserSegmentProto, or the cast throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as UserSegmentProto).lifeChallenges
}
