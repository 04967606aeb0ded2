/*
 * Holds an ActionStore inside a data class wrapper that compares by value.
 */
package com.solveren.util

import com.solveren.android.datastore.ActionStore

data class RxActionStore(val actionStore: ActionStore)
