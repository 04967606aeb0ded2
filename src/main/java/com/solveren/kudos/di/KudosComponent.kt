/*
 * Builds a Dagger graph for the send and sent kudos screens from bindings that the application's
 * own component exposes through Dependencies. Application.kudosComponent casts the application and
 * its component to reach those bindings, then builds a new graph on every call. Activities get the
 * graph through the Activity extension and pass themselves to the matching inject method.
 */
package com.solveren.kudos.di

import android.app.Activity
import android.app.Application
import com.solveren.account.AccessCodeRepo
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.base.BaseComponent
import com.solveren.kudos.domain.KudosRepo
import com.solveren.kudos.send.ui.SendKudosActivity
import com.solveren.kudos.sent.ui.KudosSentActivity
import com.solveren.network.di.AuthenticatedMoshiRetrofit
import com.solveren.profile.ProfileRepo
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.util.coroutines.IoSupervisor
import dagger.Component
import kotlinx.coroutines.CoroutineScope
import retrofit2.Retrofit

@Component(dependencies = [KudosComponent.Dependencies::class])
interface KudosComponent {

    interface Dependencies : BaseComponent.Dependencies {
        /**
         * The qualifier must match the one on the binding the application component provides.
         */
        @AuthenticatedMoshiRetrofit fun authenticatedMoshiRetrofit(): Retrofit
        @IoSupervisor fun scope(): CoroutineScope
        fun flowRunner(): FlowEffectRunner
        fun accessCodeRepo(): AccessCodeRepo
        fun profileRepo(): ProfileRepo
        fun kudosRepo(): KudosRepo
    }

    fun inject(activity: SendKudosActivity)
    fun inject(activity: KudosSentActivity)

}

/**
 * Throws ClassCastException if the application is not an ApplicationWithComponent or its component
 * does not implement Dependencies.
 */
fun Application.kudosComponent(): KudosComponent {
    return DaggerKudosComponent.builder()
        .dependencies((this as ApplicationWithComponent<*>).component as KudosComponent.Dependencies)
        .build()
}

fun Activity.kudosComponent() = application.kudosComponent()
