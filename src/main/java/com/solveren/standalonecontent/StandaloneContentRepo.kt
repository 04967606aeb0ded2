/*
 * Supplies the content sections for one date as a Kotlin Flow of lists.
 */
package com.solveren.standalonecontent

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface StandaloneContentRepo {
  fun get(forDate: LocalDate): Flow<List<StandaloneContentSection>>
}
