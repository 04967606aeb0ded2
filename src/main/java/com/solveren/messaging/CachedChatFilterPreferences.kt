/*
 * Runtime-retained injection qualifier that separates bindings sharing one type.
 */
package com.solveren.messaging

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CachedChatFilterPreferences
