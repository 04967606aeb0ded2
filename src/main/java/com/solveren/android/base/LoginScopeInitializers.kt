package com.solveren.android.base

import javax.inject.Qualifier

/**
 * Qualifier used to indicate a Set of [Initializer]s that require a user login to function
 * properly.
 */
@Qualifier annotation class LoginScopeInitializers
