/*
 * Unbound property reference to AppEventProto.aiInsightHideForTodaySelected, typed
 * AiInsightHideForTodaySelectedProto by its signature.
 */
package com.solveren.contracts.android.events.app

import kotlin.jvm.internal.PropertyReference1Impl

internal object CompanionAddFields3Property8 : PropertyReference1Impl(AppEventProto::class.java,
    "aiInsightHideForTodaySelected",
    "getAiInsightHideForTodaySelected()Lcom/solveren/contracts/android/events/app/ai_insight/AiInsightHideForTodaySelectedProto;",
    0) {
    /**
     * Reads the field from the AppEventProto passed in, and any other argument type fails the
     * cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as AppEventProto).aiInsightHideForTodaySelected
}
