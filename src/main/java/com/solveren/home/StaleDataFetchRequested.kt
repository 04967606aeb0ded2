/*
 * Singleton Event with no fields; it is matched by identity or equality alone.
 */
package com.solveren.home

internal data object StaleDataFetchRequested : Event
