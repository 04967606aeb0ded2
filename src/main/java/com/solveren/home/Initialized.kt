/*
 * Singleton Event with no payload, so every reference is the same instance.
 */
package com.solveren.home

data object Initialized : Event
