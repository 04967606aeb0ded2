/*
 * Exposes a KProperty1 to the graduation's nullable confirmationTitle, applied to a
 * ModuleGraduation such as one read via CourseProgressGraduationReference.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.reflect.KProperty1

object GraduationConfirmationTitleReference {
    val reference: KProperty1<ModuleMetadataProto.CourseProgressModuleProperties.ModuleGraduation, String?> =
        ModuleMetadataProto.CourseProgressModuleProperties.ModuleGraduation::confirmationTitle
}
