/*
 * Returns an unbound reference to AppEventProto::futureMeContentOptionViewed, with a nullable
 * FutureMeContentOptionViewedProto returned by get(event) for whichever event is passed.
 */
package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.future_me.FutureMeContentOptionViewedProto
import kotlin.reflect.KProperty1

val futureMeContentOptionViewed: KProperty1<AppEventProto, FutureMeContentOptionViewedProto?>
  get() = com.solveren.contracts.android.events.app.AppEventProto::futureMeContentOptionViewed
