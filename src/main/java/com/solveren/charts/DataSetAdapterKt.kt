/*
 * Wraps an adapter's point at an index into an IndexedEntry that also keeps that index.
 */
@file:JvmName("DataSetAdapterKt")

package com.solveren.charts

import com.solveren.charts.internal.IndexedEntry

internal fun DataSetAdapter<*>.getIndexed(index: Int) =
  get(index).let { IndexedEntry(it.x, it.y, index) }
