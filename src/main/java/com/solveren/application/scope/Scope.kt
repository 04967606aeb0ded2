/*
 * Forms a tree of scopes. A parent attaches each child at most once, and detaching is recursive:
 * children are detached before their parent's own onDetach runs.
 */
package com.solveren.application.scope

abstract class Scope<T> {
    abstract val component: T
    abstract fun onAttach()
    abstract fun onDetach()

    private val children = mutableSetOf<Scope<*>>()

    /**
     * The children set is cleared here, so a scope that is attached again starts with no children.
     */
    private fun internalDetach() {
        children.forEach { it.internalDetach() }
        children.clear()
        onDetach()
    }

    protected open fun attachChild(scope: Scope<*>) {
        if (children.contains(scope)) return

        children.add(scope)
        scope.onAttach()
    }

    protected open fun detachChild(scope: Scope<*>) {
        if (!children.contains(scope)) return

        scope.internalDetach()
        children.remove(scope)
    }
}
