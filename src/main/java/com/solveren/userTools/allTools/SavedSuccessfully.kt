/*
 * Payload-free singleton AllUserToolsAction, so every dispatch of it is equal to every other.
 */
package com.solveren.userTools.allTools

object SavedSuccessfully : AllUserToolsAction
