/*
 * Returns an unbound reference to AppEventProto's toolbeltActivityFeedbackSubmitted property,
 * typed KProperty1 so get(event) gives that event's ToolbeltActivityFeedbackSubmittedProto or
 * null.
 */
package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.success_kit.ToolbeltActivityFeedbackSubmittedProto
import kotlin.reflect.KProperty1

val toolbeltActivityFeedbackSubmitted: KProperty1<AppEventProto, ToolbeltActivityFeedbackSubmittedProto?>
  get() = com.solveren.contracts.android.events.app.AppEventProto::toolbeltActivityFeedbackSubmitted
