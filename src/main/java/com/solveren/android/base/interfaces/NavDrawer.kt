/*
 * Combines drawer hosting and rendering into one type; NavDrawerHost also comes in through
 * LegacyNavDrawerHost.
 */
package com.solveren.android.base.interfaces

interface NavDrawer : NavDrawerHost, NavDrawerRenderer, LegacyNavDrawerHost
