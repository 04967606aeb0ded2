/*
 * Lists the two possible ratings; the repository uses null for no rating.
 */
package com.solveren.activities.domain.repo

enum class Feedback {
    Like, Dislike
}
