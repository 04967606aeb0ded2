/*
 * Contract for a component that can be asked to open its navigation drawer.
 */
package com.solveren.ui

interface NavDrawerAware {
    fun openNavDrawer()
}
