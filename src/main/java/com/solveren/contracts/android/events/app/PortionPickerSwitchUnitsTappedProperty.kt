/*
 * Returns an unbound reference to the portionPickerSwitchUnitsTapped property, read per
 * AppEventProto through get(event), with a nullable PortionPickerSwitchUnitsTappedProto result.
 */
package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.meal_logging.PortionPickerSwitchUnitsTappedProto
import kotlin.reflect.KProperty1

val portionPickerSwitchUnitsTapped: KProperty1<AppEventProto, PortionPickerSwitchUnitsTappedProto?>
  get() = com.solveren.contracts.android.events.app.AppEventProto::portionPickerSwitchUnitsTapped
