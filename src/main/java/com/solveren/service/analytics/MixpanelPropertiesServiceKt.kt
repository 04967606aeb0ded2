/*
 * Adds one helper that writes a property both to the person and, if identified, as a super
 * property.
 */
@file:JvmName("MixpanelPropertiesServiceKt")

package com.solveren.service.analytics

import com.solveren.analytics.mixpanel.LegacyMixpanelClient

internal fun LegacyMixpanelClient.setPeopleAndSuperProperty(propertyName: String, propertyValue: Any) =
        setPeopleProperty(propertyName, propertyValue).registerSuperPropertyIfIdentified(propertyName, propertyValue, true)
