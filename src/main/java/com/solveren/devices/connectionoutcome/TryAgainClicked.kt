/*
 * A payload-free ConnectionOutcomeAction singleton, so every reference to it compares equal.
 */
package com.solveren.devices.connectionoutcome

internal data object TryAgainClicked : ConnectionOutcomeAction
