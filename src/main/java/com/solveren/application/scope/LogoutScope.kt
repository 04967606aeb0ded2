/*
 * A scope whose attach and detach hooks do nothing.
 */
package com.solveren.application.scope

class LogoutScope : Scope<Void>() {
    override val component: Void
        get() = TODO()

    override fun onAttach() {
    }

    override fun onDetach() {
    }
}
