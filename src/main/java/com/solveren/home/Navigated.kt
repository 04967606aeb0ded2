/*
 * Singleton Event with no payload; all its references compare equal.
 */
package com.solveren.home

data object Navigated : Event
