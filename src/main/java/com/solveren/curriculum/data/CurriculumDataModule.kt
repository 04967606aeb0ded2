/*
 * Declares an empty abstract Dagger module with no bindings of its own.
 */
package com.solveren.curriculum.data

import dagger.Module

@Module abstract interface CurriculumDataModule
