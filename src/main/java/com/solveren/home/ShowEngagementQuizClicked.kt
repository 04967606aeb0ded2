/*
 * Event carrying a url string; two instances are equal when their urls match.
 */
package com.solveren.home

internal data class ShowEngagementQuizClicked(val url: String) : Event
