package com.solveren.account

/**
 * Sign-up events reported from the email sign-up flow.
 */
interface Analytics {
  // sign up with email button
  fun signUpWithEmailSelected()

  // submit button
  fun signUpWithEmailSubmitted()

  // validation causing submit event to fail
  fun signUpError(causes: List<String>)

  fun activateExperiment(experimentName: String, variantName: String)
}
