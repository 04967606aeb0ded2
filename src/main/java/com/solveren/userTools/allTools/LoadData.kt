/*
 * A data-free action that requests loading, shared as one instance.
 */
package com.solveren.userTools.allTools

internal object LoadData : AllUserToolsAction
