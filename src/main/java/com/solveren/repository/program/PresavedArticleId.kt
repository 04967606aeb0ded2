package com.solveren.repository.program

/**
 * Possible IDs for the "Saved Articles" list.
 */
enum class PresavedArticleId {
    /**
     * Every entry must have a branch in PresavedArticleResolverImpl.get, because its when is
     * exhaustive.
     */
    Fallback1,
    Fallback2,
    Fallback3,
    Hm1,
    Hm2,
    Hm3,
    Hm4,
    Hm5,
    Hm6,
    Hm7,
    Hm8,
    GroceryGrab,
    DisorderedEating1,
    DisorderedEating2,
    DisorderedEating3,
    DisorderedEating4,
    Exercise
}
