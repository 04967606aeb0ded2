/*
 * Reads stored actions of one type within a date range from the legacy action store. The
 * synchronous query is wrapped in a Single, so it runs on each subscription rather than when
 * getActions is called.
 */
package com.solveren.repository.curriculum

import android.content.Context
import com.solveren.android.datastore.ActionStore
import com.solveren.android.datastore.DataStore
import com.solveren.shared.datastore.Action
import io.reactivex.Single
import javax.inject.Inject
import org.threeten.bp.LocalDate

class DataStoreLegacyActionsRepository @Inject constructor(
    private val context: Context
) : LegacyActionsRepository {

    /**
     * Resolved on first access, so the store instance is not fetched until a query first runs.
     */
    private val actionsStore: ActionStore by lazy { DataStore.getInstance(context).actions() }

    override fun getActions(type: Class<out Action>, from: LocalDate, to: LocalDate): Single<List<Action>> {
        return Single.fromCallable {
            actionsStore
                .query()
                .byType(type)
                .byDateRange(from, to)
                .fetchAll<Action>()
        }
    }
}
