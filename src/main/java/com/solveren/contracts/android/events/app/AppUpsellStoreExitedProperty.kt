/*
 * Returns an unbound reference to AppEventProto's appUpsellStoreExited field; get(event) reads
 * that field, and the result may be null.
 */
package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.upsells.AppUpsellStoreExitedProto
import kotlin.reflect.KProperty1

val appUpsellStoreExited: KProperty1<AppEventProto, AppUpsellStoreExitedProto?>
  get() = com.solveren.contracts.android.events.app.AppEventProto::appUpsellStoreExited
