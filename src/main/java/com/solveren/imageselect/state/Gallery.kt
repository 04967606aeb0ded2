/*
 * NavigationIntent with two flags, acceptImage and acceptVideo; equality compares both.
 */
package com.solveren.imageselect.state

data class Gallery(val acceptImage: Boolean, val acceptVideo: Boolean) : NavigationIntent
