/*
 * Dagger component that injects the email sign-up fragment. It takes the reducer, the analytics
 * and the base dependencies from a Dependencies provider instead of from modules.
 */
package com.solveren.account

import com.solveren.account.reducer.EmailSignUpReducer
import com.solveren.android.base.BaseComponent
import dagger.Component

@Component(dependencies = [AccountUiComponent.Dependencies::class])
interface AccountUiComponent {
  fun inject(emailSignUpFragment: EmailSignUpFragment)

  interface Dependencies : BaseComponent.Dependencies {
    val reducer: EmailSignUpReducer
    val accountFlowAnalytics: Analytics
  }
}
