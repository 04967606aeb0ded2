/*
 * Singleton KProperty1 that delegates to TestNoomEventProto::optionalString, a nullable String.
 */
package com.solveren.contracts.android.events.testing

import kotlin.reflect.KProperty1

internal object OptionalStringProperty : KProperty1<TestNoomEventProto, String?> by TestNoomEventProto::optionalString
