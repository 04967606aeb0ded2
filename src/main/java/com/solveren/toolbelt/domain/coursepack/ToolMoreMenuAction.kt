/*
 * Enumerates three possible actions for a tool's more menu.
 */
package com.solveren.toolbelt.domain.coursepack

enum class ToolMoreMenuAction {
    AddToFavorite,
    LeanMore,
    Cancel
}
