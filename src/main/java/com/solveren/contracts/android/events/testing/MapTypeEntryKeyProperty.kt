/*
 * Singleton KProperty1 that reads the nullable String key of a MapTypeEntry.
 */
package com.solveren.contracts.android.events.testing

import kotlin.reflect.KProperty1

internal object MapTypeEntryKeyProperty :
    KProperty1<TestNoomEventProto.MapTypeEntry, String?> by TestNoomEventProto.MapTypeEntry::key
