/*
 * Singleton KProperty1 that delegates to TestNoomEventProto::phoneNumberStr, a nullable String.
 */
package com.solveren.contracts.android.events.testing

import kotlin.reflect.KProperty1

internal object PhoneNumberStrProperty : KProperty1<TestNoomEventProto, String?> by TestNoomEventProto::phoneNumberStr
