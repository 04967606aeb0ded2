/*
 * Marks that the widget for enabling macro monitoring was shown.
 */
package com.solveren.home

data object EnableMacroMonitoringWidgetShown : Event
