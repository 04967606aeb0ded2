/*
 * Singleton Event with no payload, for the macro monitoring widget click.
 */
package com.solveren.home

data object MacroMonitoringWidgetClicked : Event
