/*
 * A singleton KProperty1 delegating every call to ModuleGraduation's non-null list-of-strings
 * descriptions property.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.reflect.KProperty1

internal object ModuleGraduationDescriptions : KProperty1<CurriculumProto.CurriculumPartition.Module.ModuleGraduation, List<String>> by CurriculumProto.CurriculumPartition.Module.ModuleGraduation::descriptions
