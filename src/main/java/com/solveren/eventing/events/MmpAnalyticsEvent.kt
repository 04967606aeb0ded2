/*
 * Contract for events reported as mobile measurement partner protos.
 */
package com.solveren.eventing.events

import com.solveren.contracts.android.events.mobile_measurement_partner.MMPEventProto

interface MmpAnalyticsEvent : SendableEvent {
    fun toProto(): MMPEventProto.EventType<*>
}
