/*
 * Singleton Event with no data, so every use refers to one instance.
 */
package com.solveren.home

internal data object ShowFoodLoggingBottomSheet : Event
