/*
 * Common sealed type for every action the all-tools reducer receives.
 */
package com.solveren.userTools.allTools

sealed interface AllUserToolsAction
