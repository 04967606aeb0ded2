/*
 * Defines the closed set of privacy policy screen states and the actions that can change them,
 * with initialState giving LoadingState as the start.
 */
package com.solveren.policy.privacy.viewstate

import com.solveren.policy.privacy.data.PrivacyPolicy
import com.solveren.res.domain.StringValue

sealed interface PrivacyPolicyState {
  companion object {
    internal fun initialState() = LoadingState
  }

  sealed interface Action {
    data object Shown : Action
    data class Loaded(val policy: PrivacyPolicy) : Action
    data class LinkedPolicyAction(val action: LinkedPolicyState.Action) : Action
  }

  data object LoadingState : PrivacyPolicyState

  data object UnavailableState : PrivacyPolicyState

  /**
   * navigationTarget defaults to null, so a new LinkedPolicyState holds only its url until a
   * target is set.
   */
  data class LinkedPolicyState(
    val url: StringValue,
    val navigationTarget: String? = null,
  ) : PrivacyPolicyState {
    sealed interface Action {
      /**
       * Carries a plain String, while the state's url is a StringValue.
       */
      data class LinkClicked(val url: String) : Action
      data object Navigated : Action
    }
  }
}
