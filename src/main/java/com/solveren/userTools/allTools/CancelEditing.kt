/*
 * Payload-free singleton AllUserToolsAction that requests cancelling tool editing.
 */
package com.solveren.userTools.allTools

object CancelEditing : AllUserToolsAction
