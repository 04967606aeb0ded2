package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.GlobalBuilder
import org.junit.Assert.assertEquals
import org.junit.Test

/** Test data for the example list type, whose field names say which lists take null items. */
class ExampleNullableListBuilderTest {

    @Test
    fun nullableItemListsTakeAbsentItems() {
        val item = GlobalBuilder.buildExampleNullableItem { id = "1" }
        val list = GlobalBuilder.buildExampleNullableList {
            nonNullListNonNullItems = listOf(item)
            nonNullListNullableItems = listOf(item, null)
            nullableListNonNullItems = null
            nullableListNullableItems = listOf(null)
        }
        assertEquals(listOf(item, null), list["nonNullListNullableItems"])
        assertEquals(listOf(null), list["nullableListNullableItems"])
    }
}
