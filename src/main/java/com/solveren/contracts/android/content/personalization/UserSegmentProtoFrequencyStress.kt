/*
 * Exposes the frequencyStress field as a Kotlin property reference whose get reads the value
 * straight off a UserSegmentProto.
 */
package com.solveren.contracts.android.content.personalization

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to UserSegmentProto.frequencyStress, used by the UserSegmentProto descriptor.
private object UserSegmentProtoFrequencyStress : PropertyReference1Impl(
    UserSegmentProto::class.java,
    "frequencyStress",
    "getFrequencyStress()Lcom/solveren/contracts/android/content/personalization/FrequencyStressEnumProto\$Value;",
    0
) {
    /**
     * The cast throws for a null receiver or for any other message type.
     */
    override fun get(receiver: Any?): Any? = (receiver as UserSegmentProto).frequencyStress
}
