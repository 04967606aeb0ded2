/*
 * Returns an unbound reference to AppEventProto's
 * externalIntegrationConnectionStatusFallbackTapped property, typed KProperty1 so that get(event)
 * returns that event's nested proto or null when the field holds no value.
 */
package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationConnectionStatusFallbackTappedProto
import kotlin.reflect.KProperty1

val externalIntegrationConnectionStatusFallbackTapped: KProperty1<AppEventProto, ExternalIntegrationConnectionStatusFallbackTappedProto?>
  get() = com.solveren.contracts.android.events.app.AppEventProto::externalIntegrationConnectionStatusFallbackTapped
