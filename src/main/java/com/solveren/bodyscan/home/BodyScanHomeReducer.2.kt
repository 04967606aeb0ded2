package com.solveren.bodyscan.home

import androidx.paging.PagingData
import androidx.paging.filter

import com.solveren.bodyscan.data.BodyScanItem
import com.solveren.system.Clock

import java.time.LocalDate
import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Lets callers write `scanDate in clock`; true only when the clock's date equals scanDate.
 */
internal operator fun Clock.contains(scanDate: LocalDate): Boolean {
  return date == scanDate
}

// Drops every item whose scan UUID is currently listed in itemsToRemove
private fun Flow<PagingData<BodyScanItem>>.filteringById(
  itemsToRemove: Flow<List<UUID>>
): Flow<PagingData<BodyScanItem>> {
  // combine emits nothing until itemsToRemove has emitted once, so supply an empty list to show
  // everything.
  return combine(itemsToRemove) { data, list ->
    data.filter { !list.contains(it.scanUuid) }
  }
}
