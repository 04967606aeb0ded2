/*
 * Default program progress preview: three modules, position one, not progressing, no retake.
 */
package com.solveren.wlc.ui.debug

internal data class ProgramProgressPreviewState(
    val moduleCount: Int = 3,
    val position: Int = 1,
    val progressing: Boolean = false,
    val includeRetake: Boolean = false,
)
