/*
 * Stateless singleton AllUserToolsAction that carries no data and is recognised only by its type.
 */
package com.solveren.userTools.allTools

object SaveEdited : AllUserToolsAction
