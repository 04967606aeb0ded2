/*
 * Exposes DecagonRepoImpl as the DecagonRepo interface. With no scope annotation, the method
 * itself adds no caching.
 */
package com.solveren.supportchat.di

import com.solveren.supportchat.decagon.DecagonRepo
import com.solveren.supportchat.decagon.DecagonRepoImpl
import dagger.Module
import dagger.Provides

@Module
class SupportChatGlobalModule {
    @Provides
    fun decagonRepo(impl: DecagonRepoImpl): DecagonRepo = impl
}
