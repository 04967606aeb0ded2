/*
 * Messages the screen can show: an invalid-curriculum error, or a success carrying a content id.
 */
package com.solveren.ui.debug.curriculumreset

import com.solveren.program.curriculum.ContentId

sealed class Message {
    data object InvalidCurriculumError : Message()
    data class Success(val contentId: ContentId) : Message()
}
