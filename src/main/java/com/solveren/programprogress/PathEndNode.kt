/*
 * Marks how a progress path ends: a mini course icon or a finishing program module.
 */
package com.solveren.programprogress

import com.solveren.program.partition.ProgramModuleId
import java.net.URI

sealed class PathEndNode {
  data class MiniCourseEnd(
    val iconUrl: URI
  ): PathEndNode()

  data class ProgramFinish(
    val id: ProgramModuleId
  ): PathEndNode()
}
