/*
 * Each @Binds method makes Dagger hand out the parameter's type wherever the return type is
 * injected, with no wrapper. Neither binding adds a scope here.
 */
package com.solveren.di

import com.solveren.programdelivery.articles.CoachContentRepo
import com.solveren.programdelivery.articles.UnstructuredContentRepo
import com.solveren.repository.curriculum.CoachContentGenerator
import com.solveren.service.dpd.PostCourchContentGenerator
import dagger.Binds
import dagger.Module

/**
 * Binds the curriculum content generators to the program delivery content repos.
 */
@Module
internal interface ProgramDeliveryInteropModule {

    /**
     * CoachContentGenerator must implement CoachContentRepo for this binding to compile.
     */
    @Binds
    fun coachContentRepo(it: CoachContentGenerator): CoachContentRepo

    /**
     * Any injection of UnstructuredContentRepo receives PostCourchContentGenerator.
     */
    @Binds
    fun unstructuredContentRepo(it: PostCourchContentGenerator): UnstructuredContentRepo
}
