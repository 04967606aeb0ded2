package com.solveren.activities.domain.setup

/** Finishing is considered a State as part of the FSM. */
data class Finishing(override val previous: State? = null) : State {}
