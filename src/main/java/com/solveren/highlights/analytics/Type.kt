/*
 * Lists the two kinds of highlight that the analytics events distinguish.
 */
package com.solveren.highlights.analytics

enum class Type {
    Meme,
    Tip
}
