/*
 * Both anchor kinds share time and contentId so they can be merged and sorted together. Only
 * progress anchors carry an optional moduleId and a groupIndex.
 */
package com.solveren.curriculum.progress

import com.solveren.program.curriculum.ContentId
import com.solveren.program.partition.ProgramModuleId
import java.time.ZonedDateTime

/** A point in the timeline of curriculum resets and progress events. */
internal sealed class ChronologicAnchor {

  abstract val time: ZonedDateTime
  abstract val contentId: ContentId

  data class ProgressAnchor(override val time: ZonedDateTime, override val contentId: ContentId, val moduleId: ProgramModuleId?, val groupIndex: Int) : ChronologicAnchor()

  data class ResetAnchor(override val time: ZonedDateTime, override val contentId: ContentId) : ChronologicAnchor()

}
