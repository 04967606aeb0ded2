/*
 * Holds an ActionStore query inside a data class wrapper that compares by value.
 */
package com.solveren.util

import com.solveren.android.datastore.ActionStore

data class RxActionStoreQuery(val query: ActionStore.Query)
