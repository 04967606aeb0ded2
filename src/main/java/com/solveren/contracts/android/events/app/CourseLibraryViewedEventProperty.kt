/*
 * Returns an unbound reference to AppEventProto::courseLibraryViewedEvent; because it is unbound,
 * each call to get() takes the event and returns a nullable proto.
 */
package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.nx1.CourseLibraryViewedEventProto
import kotlin.reflect.KProperty1

val courseLibraryViewedEvent: KProperty1<AppEventProto, CourseLibraryViewedEventProto?>
  get() = com.solveren.contracts.android.events.app.AppEventProto::courseLibraryViewedEvent
