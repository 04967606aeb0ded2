/*
 * A payload-free ConnectionOutcomeAction; as a data object it has one instance and a readable
 * toString.
 */
package com.solveren.devices.connectionoutcome

internal data object SelectOtherClicked: ConnectionOutcomeAction
