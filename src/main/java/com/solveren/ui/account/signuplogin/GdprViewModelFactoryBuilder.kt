/*
 * Supplies a ViewModelProvider.Factory that never reads its params and, whatever model class is
 * requested, creates a new GdprViewModel around the injected GdprService.
 */
package com.solveren.ui.account.signuplogin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.solveren.service.gdpr.GdprService
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder

import javax.inject.Inject

class GdprViewModelFactoryBuilder @Inject constructor(private val gdprService: GdprService) :
    ViewModelFactoryBuilder<Void> {
    /**
     * Void is the type argument, so callers pass null as params.
     */
    override fun build(params: Void?): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GdprViewModel(gdprService) as T
        }
    }
}
