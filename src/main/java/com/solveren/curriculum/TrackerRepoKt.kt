/*
 * Weight entries are editable unless they come from the external BodyTrace source.
 */
@file:JvmName("TrackerRepoKt")

package com.solveren.curriculum

val WeightData.isEditable: Boolean
  get() = source != DataSource.External.BodyTrace
