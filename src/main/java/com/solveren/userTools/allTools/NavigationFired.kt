/*
 * Payload-free singleton AllUserToolsAction, so its identity alone is the signal.
 */
package com.solveren.userTools.allTools

object NavigationFired : AllUserToolsAction
