/*
 * Returns an unbound reference to the courseProgressRendered property, so get(event) reads that
 * AppEventProto's CourseProgressRenderedProto, which may be null.
 */
package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.monitoring.CourseProgressRenderedProto
import kotlin.reflect.KProperty1

val courseProgressRendered: KProperty1<AppEventProto, CourseProgressRenderedProto?>
  get() = com.solveren.contracts.android.events.app.AppEventProto::courseProgressRendered
