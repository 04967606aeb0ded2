/*
 * Iterable event that LockDownActivity tracks when it opens, reported under the name
 * "signUpExplainer".
 */
package com.solveren.ui.lockdown

import com.solveren.iterable.analytics.IterableEvent

object LockdownOpened : IterableEvent {
    override val name = "signUpExplainer"
}
