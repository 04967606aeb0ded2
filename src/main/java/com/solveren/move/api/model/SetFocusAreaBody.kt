/*
 * Request body for setting a focus area: single interest, feeling and enjoyment values plus a list
 * of motivations.
 */
package com.solveren.move.api.model

import com.solveren.move.model.Enjoy
import com.solveren.move.model.Feel
import com.solveren.move.model.Interest
import com.solveren.move.model.Motivation

data class SetFocusAreaBody(
    val interest: Interest,
    val feeling: Feel,
    val motivation: List<Motivation>,
    val enjoyment: Enjoy,
)
