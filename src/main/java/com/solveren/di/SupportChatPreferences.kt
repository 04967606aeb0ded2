/*
 * Qualifier that tells the support chat SharedPreferences apart from other instances.
 */
package com.solveren.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SupportChatPreferences
