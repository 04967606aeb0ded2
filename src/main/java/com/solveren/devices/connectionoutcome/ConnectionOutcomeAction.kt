/*
 * Sealed root of every action the connection outcome reducer handles.
 */
package com.solveren.devices.connectionoutcome

sealed interface ConnectionOutcomeAction
