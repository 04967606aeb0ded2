/*
 * A two-valued mode, Any or All, with no behaviour of its own.
 */
package com.solveren.recipe.repo

enum class FilterMode {
    Any,
    All,
}
