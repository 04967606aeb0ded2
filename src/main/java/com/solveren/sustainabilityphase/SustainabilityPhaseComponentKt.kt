/*
 * Builds the component from an Application. Both casts throw ClassCastException if the Application
 * is not an ApplicationWithComponent or its component does not implement Dependencies.
 */
package com.solveren.sustainabilityphase

import android.app.Application
import com.solveren.android.base.ApplicationWithComponent

fun SustainabilityPhaseComponent(application: Application): SustainabilityPhaseComponent {
    return DaggerSustainabilityPhaseComponent.builder()
        .context(application)
        .dependencies((application as ApplicationWithComponent<*>).component as SustainabilityPhaseComponent.Dependencies)
        .build()
}
