/*
 * Gives reflective read access to impactPresence: get casts its receiver to UserSegmentProto and
 * returns that field's enum Value.
 */
package com.solveren.contracts.android.content.personalization

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to UserSegmentProto.impactPresence, used by the UserSegmentProto descriptor.
private object UserSegmentProtoImpactPresence : PropertyReference1Impl(
    UserSegmentProto::class.java,
    "impactPresence",
    "getImpactPresence()Lcom/solveren/contracts/android/content/personalization/ImpactPresenceEnumProto\$Value;",
    0
) {
    /**
     * Throws rather than returning null when handed null or a different type.
     */
    override fun get(receiver: Any?): Any? = (receiver as UserSegmentProto).impactPresence
}
