/*
 * Marker object: when it is set on Content, the delete-goal confirmation is open, and
 * DismissDialog sets it back to null.
 */
package com.solveren.move.details

object DeleteGoalDialog
