/*
 * Returns an unbound reference to the futureMeAnalysisErrorViewed property, so calling get(event)
 * on it yields that AppEventProto's nested proto or null.
 */
package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.future_me.FutureMeAnalysisErrorViewedProto
import kotlin.reflect.KProperty1

val futureMeAnalysisErrorViewed: KProperty1<AppEventProto, FutureMeAnalysisErrorViewedProto?>
  get() = com.solveren.contracts.android.events.app.AppEventProto::futureMeAnalysisErrorViewed
