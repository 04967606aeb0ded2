/*
 * Supplies an action handler that ignores every ModuleDetails action it receives.
 */
package com.solveren.programprogress.selectmodule.moduledetails.ui

import com.solveren.programprogress.selectmodule.moduledetails.ModuleDetails

private object NoOpActionHandler : (ModuleDetails.Action) -> Unit {
    override fun invoke(it: ModuleDetails.Action) {}
}
