/*
 * Dagger qualifier that sets the sound-effects ViewModel factory apart from other factories.
 */
package com.solveren.soundeffects.di

import javax.inject.Qualifier

@Qualifier
annotation class ViewModels
