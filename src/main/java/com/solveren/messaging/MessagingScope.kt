/*
 * Custom Dagger scope annotation, kept at runtime through its retention.
 */
package com.solveren.messaging

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MessagingScope
