/*
 * Field-free Event singleton; data object makes toString return its plain name.
 */
package com.solveren.home

data object Unitialized : Event
