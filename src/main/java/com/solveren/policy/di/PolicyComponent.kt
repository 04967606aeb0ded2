/*
 * Dagger component for the policy feature that injects UserPolicyActivity; Dependencies lists what
 * the host must supply, including the preferences qualified by UserPolicyPreferences.
 */
package com.solveren.policy.di

import android.content.SharedPreferences

import com.solveren.account.AccessCodeRepo
import com.solveren.android.base.BaseComponent
import com.solveren.di.UserPolicyPreferences
import com.solveren.eventing.EventingRepo
import com.solveren.graphql.GraphqlService
import com.solveren.parameters.Parameters
import com.solveren.policy.consent.UserPolicyActivity

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component
interface PolicyComponent {

    fun inject(activity: UserPolicyActivity)

    /**
     * Because this extends the base dependencies, a provider of these must also satisfy everything
     * BaseComponent.Dependencies requires.
     */
    interface Dependencies : BaseComponent.Dependencies {
        @UserPolicyPreferences
        fun userPolicyPreferences(): SharedPreferences

        fun graphqlService(): GraphqlService

        fun eventingRepo(): EventingRepo

        fun parameters(): Parameters

        fun accessCodeRepo(): AccessCodeRepo
    }
}
