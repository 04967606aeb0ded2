/*
 * Lists the two values that an Annotation's style field can hold.
 */
package com.solveren.telehealth.snapshot.repo

enum class AnnotationStyle {
  Default, Prominent
}
