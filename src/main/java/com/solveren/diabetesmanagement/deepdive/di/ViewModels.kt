/*
 * Qualifier tagging the ViewModelProvider.Factory that DeepDiveComponent's ViewModelModule
 * provides.
 */
package com.solveren.diabetesmanagement.deepdive.di

import javax.inject.Qualifier

@Qualifier annotation class ViewModels
