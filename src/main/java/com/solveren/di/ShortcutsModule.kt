/*
 * Adds four ShortcutRepo implementations to a multibound Set<ShortcutRepo> through @Binds
 * @IntoSet, so injecting that set yields all four. An interface works here because @Binds only
 * maps an implementation type to ShortcutRepo and needs no method bodies.
 */
package com.solveren.di

import com.solveren.home.ShortcutRepo
import com.solveren.repository.shortcuts.BuyflowShortcutRepo
import com.solveren.repository.shortcuts.ChatShortcutRepo
import com.solveren.repository.shortcuts.GamificationShortcutRepo
import com.solveren.repository.shortcuts.ToolbeltShortcutRepo
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
interface ShortcutsModule {
    @Binds
    @IntoSet
    @Singleton
    fun buyflowShortcutRepo(impl: BuyflowShortcutRepo): ShortcutRepo

    @Binds
    @IntoSet
    @Singleton
    fun chatShortcutRepo(impl: ChatShortcutRepo): ShortcutRepo

    @Binds
    @IntoSet
    @Singleton
    fun gamificationShortcutRepo(impl: GamificationShortcutRepo): ShortcutRepo

    @Binds
    @IntoSet
    @Singleton
    fun toolbeltShortcutRepo(impl: ToolbeltShortcutRepo): ShortcutRepo
}
