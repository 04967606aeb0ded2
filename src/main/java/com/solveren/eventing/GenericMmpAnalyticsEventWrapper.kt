/*
 * Wraps a mobile measurement partner event proto as an MmpAnalyticsEvent whose toProto returns it
 * unchanged.
 */
package com.solveren.eventing

import com.solveren.contracts.android.events.mobile_measurement_partner.MMPEventProto
import com.solveren.eventing.events.MmpAnalyticsEvent

internal class GenericMmpAnalyticsEventWrapper(
    val eventType: MMPEventProto.EventType<*>
) : MmpAnalyticsEvent {
    override fun toProto(): MMPEventProto.EventType<*> = eventType
}
