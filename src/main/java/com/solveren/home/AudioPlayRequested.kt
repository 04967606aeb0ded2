/*
 * Event holding the curriculum item whose audio play is requested.
 */
package com.solveren.home

import com.solveren.curriculum.CurriculumItem

data class AudioPlayRequested(val item: CurriculumItem) : Event
