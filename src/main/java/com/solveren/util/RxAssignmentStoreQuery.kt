/*
 * Wraps an AssignmentStore.Query in a data class, giving value-based equality.
 */
package com.solveren.util

import com.solveren.android.datastore.AssignmentStore

data class RxAssignmentStoreQuery(val query: AssignmentStore.Query)
