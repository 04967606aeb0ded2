/*
 * DSL marker that blocks implicit calls to outer button-stack receivers from nested scopes.
 */
package com.solveren.ui.neo.internal

@DslMarker
internal annotation class ButtonStackScopeMarker
