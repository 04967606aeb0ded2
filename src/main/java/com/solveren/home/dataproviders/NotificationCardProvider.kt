/*
 * Supplies notification cards as a flow that emits whole lists.
 */
package com.solveren.home.dataproviders

import kotlinx.coroutines.flow.Flow

interface NotificationCardProvider {
    fun cards(): Flow<List<NotificationCard>>
}
