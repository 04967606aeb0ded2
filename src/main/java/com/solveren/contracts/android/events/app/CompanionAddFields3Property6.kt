/*
 * Unbound property reference to AppEventProto.kickstartOffboadingFinalModalCtaTapped, whose
 * signature returns KickstartOffboadingFinalModalCTATappedProto, spelled with CTA in capitals.
 */
package com.solveren.contracts.android.events.app

import kotlin.jvm.internal.PropertyReference1Impl

internal object CompanionAddFields3Property6 : PropertyReference1Impl(AppEventProto::class.java,
    "kickstartOffboadingFinalModalCtaTapped",
    "getKickstartOffboadingFinalModalCtaTapped()Lcom/solveren/contracts/android/events/app/kickstart/KickstartOffboadingFinalModalCTATappedProto;",
    0) {
    /**
     * Reads the field from the AppEventProto passed in, and any other argument type fails the
     * cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as AppEventProto).kickstartOffboadingFinalModalCtaTapped
}
