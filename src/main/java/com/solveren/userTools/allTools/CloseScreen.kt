/*
 * Payload-free singleton AllUserToolsAction that requests closing the all-tools screen.
 */
package com.solveren.userTools.allTools

object CloseScreen : AllUserToolsAction
