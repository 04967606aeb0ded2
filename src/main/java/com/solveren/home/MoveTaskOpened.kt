/*
 * Singleton Event with no payload, for the opening of a move task.
 */
package com.solveren.home

data object MoveTaskOpened : Event
