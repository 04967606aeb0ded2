/*
 * Unbound property reference to AppEventProto.chatCsatShown, typed ChatCsatShownProto by its
 * signature.
 */
package com.solveren.contracts.android.events.app

import kotlin.jvm.internal.PropertyReference1Impl

internal object CompanionAddFields3Property4 : PropertyReference1Impl(AppEventProto::class.java,
    "chatCsatShown",
    "getChatCsatShown()Lcom/solveren/contracts/android/events/app/chat/ChatCsatShownProto;", 0) {
    /**
     * The argument must be an AppEventProto, or the cast throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as AppEventProto).chatCsatShown
}
