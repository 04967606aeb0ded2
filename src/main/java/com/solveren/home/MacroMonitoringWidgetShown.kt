/*
 * Singleton Event with no payload, for the macro monitoring widget being shown.
 */
package com.solveren.home

data object MacroMonitoringWidgetShown : Event
