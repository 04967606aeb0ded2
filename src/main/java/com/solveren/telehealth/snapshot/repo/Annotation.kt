/*
 * A dated entry with a title, an optional subtitle and a display style.
 */
package com.solveren.telehealth.snapshot.repo

import java.time.LocalDate

data class Annotation(
  val title: String,
  val subtitle: String?,
  val date: LocalDate,
  val style: AnnotationStyle
)
