/*
 * Exposes the tab list as a Flow, so collectors receive each emitted list.
 */
package com.solveren.neonav.nav

import kotlinx.coroutines.flow.Flow

interface NeoNavConfigRepo {
  fun tabs(): Flow<List<Tab>>
}
