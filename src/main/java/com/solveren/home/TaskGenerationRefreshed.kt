/*
 * Event carrying the curriculum content that a task generation refresh produced.
 */
package com.solveren.home

import com.solveren.curriculum.CurriculumContent

data class TaskGenerationRefreshed(val content: CurriculumContent) : Event
