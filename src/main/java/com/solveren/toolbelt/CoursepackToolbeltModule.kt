/*
 * Dagger module that supplies CoursepackToolbeltRepoImpl wherever a CoursepackToolbeltRepo is
 * requested.
 */
package com.solveren.toolbelt

import dagger.Binds
import dagger.Module

@Module
interface CoursepackToolbeltModule {
    @Binds
    fun coursepackToolbeltRepo(impl: CoursepackToolbeltRepoImpl): CoursepackToolbeltRepo
}
