/*
 * Names the two toolbelt lists a tool click can come from.
 */
package com.solveren.toolbelt.domain.reducer.state

enum class ToolbeltSection { Favorites, AllTools }
