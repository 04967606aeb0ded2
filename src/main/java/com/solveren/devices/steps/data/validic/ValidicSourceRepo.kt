package com.solveren.devices.steps.data.validic

import io.reactivex.Single

interface ValidicSourceRepo {

    /**
     * Set semantics drop sources equal in id, name and logo URL.
     */
    val sources: Single<Set<ValidicSource>>

    val sourceStates: Single<Set<ValidicSourceState>>

}
