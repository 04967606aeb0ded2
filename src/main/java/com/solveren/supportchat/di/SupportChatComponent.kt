/*
 * Declares a singleton-scoped Dagger component that injects DecagonActivity. It takes its external
 * objects from the Dependencies interface, which the caller must supply when building the
 * component.
 */
package com.solveren.supportchat.di

import com.solveren.account.AccountRepo
import com.solveren.android.base.BaseComponent
import com.solveren.graphql.GraphqlService
import com.solveren.parameters.Parameters
import com.solveren.supportchat.decagon.DecagonActivity
import com.solveren.supportchat.decagon.DecagonRepo
import com.solveren.supportchat.decagon.DecagonWebFragmentProvider
import com.solveren.util.coroutines.IoSupervisor
import dagger.Component
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Component(
    modules = [
        SupportChatComponent.Module::class
    ],
    dependencies = [
        SupportChatComponent.Dependencies::class
    ]
)
@Singleton
interface SupportChatComponent {

    /**
     * Declares no bindings, so injected types come from Dependencies or from classes Dagger can
     * construct.
     */
    @dagger.Module
    interface Module

    fun inject(activity: DecagonActivity)

    interface Dependencies : BaseComponent.Dependencies {
        fun accountRepo(): AccountRepo
        fun parameters(): Parameters
        fun graphqlService(): GraphqlService
        fun decagonWebFragmentProvider(): DecagonWebFragmentProvider
        fun decagonRepo(): DecagonRepo
        // This qualifier must match the parent's binding, or Dagger cannot resolve this scope.
        @IoSupervisor
        fun ioSupervisor(): CoroutineScope
    }
}
