/*
 * Wraps the humanSupport field as a one-receiver Kotlin property reference, naming the owner
 * class, the property and its JVM getter signature.
 */
package com.solveren.contracts.android.content.personalization

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to UserSegmentProto.humanSupport, used by the UserSegmentProto descriptor.
private object UserSegmentProtoHumanSupport : PropertyReference1Impl(
    UserSegmentProto::class.java,
    "humanSupport",
    "getHumanSupport()Lcom/solveren/contracts/android/content/personalization/HumanSupportEnumProto\$Value;",
    0
) {
    /**
     * A receiver that is null or not a UserSegmentProto makes the cast throw.
     */
    override fun get(receiver: Any?): Any? = (receiver as UserSegmentProto).humanSupport
}
