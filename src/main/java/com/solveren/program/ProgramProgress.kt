/*
 * Records program progress as the content id it is anchored to.
 */
package com.solveren.program

import com.solveren.program.curriculum.ContentId

public data class ProgramProgress(
  val anchorId: ContentId
)
