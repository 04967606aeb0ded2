/*
 * Marker action for the user closing the connection outcome screen.
 */
package com.solveren.devices.connectionoutcome

data object CloseClicked : ConnectionOutcomeAction
