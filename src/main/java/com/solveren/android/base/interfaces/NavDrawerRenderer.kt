/*
 * Renderer half of a drawer, joined to a host by NavDrawerProvider.createNavDrawer.
 */
package com.solveren.android.base.interfaces

interface NavDrawerRenderer {
    fun onContentChanged(action: () -> Unit)
}
