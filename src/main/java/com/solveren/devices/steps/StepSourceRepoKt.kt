/*
 * Combines a set of step source repositories into one that queries them all together and returns
 * the union of their sets; an error from any one query fails the whole union.
 */
@file:JvmName("StepSourceRepoKt")

package com.solveren.devices.steps

import com.solveren.util.collections.flattenToSet

import io.reactivex.Single

fun Set<StepSourceRepo>.merge(): StepSourceRepo =
    object : StepSourceRepo {
        override fun getAvailableSources(): Single<Set<DisplayableStepSource>> =
            map { it.getAvailableSources() }
                .let {
                    when {
                        // With no repositories the merged result is an empty set emitted at once,
                        // without a zip over nothing.
                        it.isEmpty() -> Single.just(emptyList<Set<DisplayableStepSource>>().flattenToSet())
                        else -> Single.zip(it) { sources ->
                            @Suppress("UNCHECKED_CAST")
                            (sources.asList() as List<Set<DisplayableStepSource>>).flattenToSet()
                        }
                    }
                }
    }
