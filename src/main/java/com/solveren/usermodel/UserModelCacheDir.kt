/*
 * Qualifier marking the injected File used as the user-model cache directory.
 */
package com.solveren.usermodel

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserModelCacheDir
