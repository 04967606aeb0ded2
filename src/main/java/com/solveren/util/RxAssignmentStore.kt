/*
 * Holds an AssignmentStore inside a data class wrapper that compares by value.
 */
package com.solveren.util

import com.solveren.android.datastore.AssignmentStore

data class RxAssignmentStore(val assignmentStore: AssignmentStore)
