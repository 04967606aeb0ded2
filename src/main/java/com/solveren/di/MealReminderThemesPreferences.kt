/*
 * Dagger qualifier that marks one binding apart from others of the same type.
 */
package com.solveren.di

import javax.inject.Qualifier

@Qualifier
annotation class MealReminderThemesPreferences
