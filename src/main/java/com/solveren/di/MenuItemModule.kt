/*
 * Binds the navigation bar and drawer repository interfaces to their implementations, each marked
 * @Singleton so all injections within a component share one instance.
 */
package com.solveren.di

import com.solveren.program.navbar.NavBarItemRepo
import com.solveren.repository.menuitem.UserNavBarItemRepo
import com.solveren.wlc.ui.drawer.NavDrawerContentRepo
import com.solveren.wlc.ui.drawer.NavDrawerContentRepoImpl

import dagger.Binds

import javax.inject.Singleton

@dagger.Module
interface MenuItemModule {

    @Binds
    @Singleton
    fun navBarItemRepo(
        impl: UserNavBarItemRepo
    ): NavBarItemRepo

    @Binds
    @Singleton
    fun navDrawerContentRepo(
        impl: NavDrawerContentRepoImpl
    ): NavDrawerContentRepo

}
