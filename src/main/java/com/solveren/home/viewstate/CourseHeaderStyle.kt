/*
 * Lists the three styles available for rendering a course header.
 */
package com.solveren.home.viewstate

enum class CourseHeaderStyle {
  Legacy,
  NX1,
  SingleLessonCard,
}
