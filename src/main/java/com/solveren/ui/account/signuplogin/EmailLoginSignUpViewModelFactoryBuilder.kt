/*
 * Supplies a ViewModelProvider.Factory that ignores the requested class and creates a new
 * EmailLoginSignUpViewModel each time, all sharing the one injected mapper. Because the params
 * type is Nothing, null is the only value build can receive.
 */
package com.solveren.ui.account.signuplogin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.solveren.architecture.model.ViewModelFactoryBuilder

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EmailLoginSignUpViewModelFactoryBuilder @Inject constructor(
    private val emailLoginSignUpMapper: EmailLoginSignUpMapper
) : ViewModelFactoryBuilder<Nothing> {
    override fun build(params: Nothing?): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast is unchecked, so a request for an unrelated class does not fail here.
                @Suppress("UNCHECKED_CAST")
                return EmailLoginSignUpViewModel(emailLoginSignUpMapper) as T
            }
        }
    }
}
