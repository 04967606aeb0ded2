/*
 * Payload-free Event; the data object gives it value equality and readable toString.
 */
package com.solveren.home

internal data object Shown : Event
