/*
 * A data-free action, so every use refers to one shared instance.
 */
package com.solveren.userTools.allTools

internal object Edit : AllUserToolsAction
