/*
 * Qualifier marking the SharedPreferences instance dedicated to user-model data.
 */
package com.solveren.usermodel

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserModelPreferences
