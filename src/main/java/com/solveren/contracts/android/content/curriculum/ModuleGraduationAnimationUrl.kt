/*
 * A singleton KProperty1 that delegates every call to ModuleGraduation's nullable animationUrl
 * property.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.reflect.KProperty1

internal object ModuleGraduationAnimationUrl : KProperty1<CurriculumProto.CurriculumPartition.Module.ModuleGraduation, String?> by CurriculumProto.CurriculumPartition.Module.ModuleGraduation::animationUrl
