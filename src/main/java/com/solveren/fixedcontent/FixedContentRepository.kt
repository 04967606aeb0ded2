/*
 * Exposes fixed curriculum content as a stream of FixedContentData values.
 */
package com.solveren.fixedcontent

import com.solveren.fixedcontent.state.FixedContentData
import kotlinx.coroutines.flow.Flow

interface FixedContentRepository {
  fun getFixedCurriculumContent(): Flow<FixedContentData>
}
