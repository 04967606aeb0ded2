/*
 * Sealed parent of the event contracts, letting when checks over them be exhaustive.
 */
package com.solveren.eventing.events

sealed interface SendableEvent
