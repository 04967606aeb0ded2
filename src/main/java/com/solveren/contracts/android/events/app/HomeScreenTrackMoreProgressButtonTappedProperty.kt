/*
 * Returns an unbound reference to AppEventProto's homeScreenTrackMoreProgressButtonTapped
 * property; calling get(event) reads it and gives a HomeScreenTrackMoreProgressButtonTappedProto
 * or null.
 */
package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.nx1.HomeScreenTrackMoreProgressButtonTappedProto
import kotlin.reflect.KProperty1

val homeScreenTrackMoreProgressButtonTapped: KProperty1<AppEventProto, HomeScreenTrackMoreProgressButtonTappedProto?>
  get() = com.solveren.contracts.android.events.app.AppEventProto::homeScreenTrackMoreProgressButtonTapped
