/*
 * Declares a deferred lookup of actions, filtered by type and by a from-to date range.
 */
package com.solveren.repository.curriculum

import com.solveren.shared.datastore.Action
import io.reactivex.Single
import org.threeten.bp.LocalDate

interface LegacyActionsRepository {
    fun getActions(type: Class<out Action>, from: LocalDate, to: LocalDate): Single<List<Action>>
}
