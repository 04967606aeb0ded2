/*
 * Builds validators from JSON descriptions through MessageFormValidator.create, where "key"
 * selects the rule. Each test checks isValid on values at and just past each limit. create returns
 * null for an enum description without allow_other or a text description without max_length. An
 * unknown kind yields a validator that accepts any value.
 */
package com.sendbird.android.internal.message

import com.google.gson.JsonParser
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Form validators as the server describes them, each applying its rule. */
class MessageFormValidatorTest {
    /**
     * The cast to T is unchecked, so each test's type argument must match the kind of value its
     * rule compares.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> validator(json: String): MessageFormValidator<T>? =
        MessageFormValidator.create(JsonParser.parseString(json).asJsonObject) as MessageFormValidator<T>?

    @Test
    fun numericRules_areInclusiveBoundsAndDecimalPlaces() {
        // min and max are both inclusive: 10 passes, while 0 and 11 fail.
        val range = validator<Long>("""{"key":"number","min":1,"max":10}""")!!
        assertTrue(range.isValid(10))
        assertFalse(range.isValid(11))
        assertFalse(range.isValid(0))

        // With max_decimal_place 1, 3.5 (one place) passes and 1.25 (two places) fails.
        val decimals = validator<Double>("""{"key":"decimal_place","max_decimal_place":1}""")!!
        assertTrue(decimals.isValid(3.5))
        assertFalse(decimals.isValid(1.25))
    }

    @Test
    fun noDecimalPlaces_acceptWholeNumbers_smallOrLarge() {
        // Places are counted in the value, not in its default string form ("3.0", "1.2E7").
        val whole = validator<Double>("""{"key":"decimal_place","max_decimal_place":0}""")!!
        assertTrue(whole.isValid(3.0))
        assertTrue(whole.isValid(12_000_000.0))
        // 0.5 has one decimal place, which exceeds the limit of 0.
        assertFalse(whole.isValid(0.5))
    }

    @Test
    fun textRules_enumLengthAndRegex() {
        val enum = validator<String>("""{"key":"enum","enum":[{"value":"yes"},{"value":"no"}],"allow_other":false}""")!!
        assertTrue(enum.isValid("yes"))
        // Enum matching is case-sensitive.
        assertFalse(enum.isValid("Yes"))
        // With allow_other true, a value that is not listed is accepted.
        assertTrue(validator<String>("""{"key":"enum","enum":[{"value":"yes"}],"allow_other":true}""")!!.isValid("maybe"))

        // Length bounds are inclusive: three characters pass and four fail.
        val length = validator<String>("""{"key":"text","min_length":2,"max_length":3}""")!!
        assertTrue(length.isValid("abc"))
        assertFalse(length.isValid("abcd"))

        val regex = validator<String>("""{"key":"regex","regex":"[0-9]+"}""")!!
        assertTrue(regex.isValid("42"))
        // The regex must match the whole string, so "a42" fails even though it contains "42".
        assertFalse(regex.isValid("a42"))
    }

    @Test
    fun incompleteDescriptions_giveNoValidator_andUnknownKindsAcceptAll() {
        assertNull(validator<String>("""{"key":"enum","enum":[{"value":"yes"}]}"""))
        assertNull(validator<String>("""{"key":"text","min_length":2}"""))
        assertTrue(validator<Any>("""{"key":"rating"}""")!!.isValid("anything"))
    }
}
