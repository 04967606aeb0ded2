/*
 * Returns an unbound reference to AppEventProto::fitonItemClicked, with get(event) giving a
 * FitonItemClickedProto or null.
 */
package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.fiton.FitonItemClickedProto
import kotlin.reflect.KProperty1

val fitonItemClicked: KProperty1<AppEventProto, FitonItemClickedProto?>
  get() = com.solveren.contracts.android.events.app.AppEventProto::fitonItemClicked
