/*
 * User actions the details screen reports through its dispatch callback.
 */
package com.solveren.maintenancemode.settings.common

sealed interface DetailsScreenEvent {
    object BottomButtonPressed : DetailsScreenEvent
    object BackPressed : DetailsScreenEvent
}
