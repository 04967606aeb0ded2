/*
 * Returns an unbound reference to the moduleGraduatedEvent property, so that get(event) yields a
 * nullable ModuleGraduatedEventProto for each event passed in.
 */
package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.curriculum.progress.ModuleGraduatedEventProto
import kotlin.reflect.KProperty1

val moduleGraduatedEvent: KProperty1<AppEventProto, ModuleGraduatedEventProto?>
  get() = com.solveren.contracts.android.events.app.AppEventProto::moduleGraduatedEvent
