/*
 * Dagger qualifier: only bindings and injection points that carry it match each other.
 */
package com.solveren.di

import javax.inject.Qualifier

@Qualifier
annotation class MealRemindersPreferences
