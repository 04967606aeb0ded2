/*
 * Event singleton with no data, so every occurrence compares equal.
 */
package com.solveren.home

data object ArticleCardTapped : Event
