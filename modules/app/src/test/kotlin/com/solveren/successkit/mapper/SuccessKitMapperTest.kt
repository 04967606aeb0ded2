package com.solveren.successkit.mapper

import com.solveren.contracts.graphql.android.schema.type.ToolId
import com.solveren.successkit.UserSuccessKitSubscription
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The success kit as the server sends it, mapped to the sections its screen shows.
 */
class SuccessKitMapperTest {

    // A picture whose address is no URI (a space in its file name) leaves out its own tool, not the kit.
    @Test
    fun aToolWhoseImageUrlIsNoUriIsLeftOutOfItsSection() {
        val kit = UserSuccessKitSubscription.SuccessKit(
            listOf(
                UserSuccessKitSubscription.Section(
                    id = "calm",
                    title = "Stay calm",
                    subhead = null,
                    tools = listOf(
                        UserSuccessKitSubscription.Tool(ToolId.MEDITATION, "Meditation", null, "https://example.com/meditation.png", null),
                        UserSuccessKitSubscription.Tool(ToolId.ZUMBA, "Zumba", null, "https://example.com/zumba class.png", null),
                    ),
                    sectionItems = emptyList(),
                ),
            ),
        )

        assertEquals(listOf(listOf("Meditation")), kit.toSections(useSectionItems = false).map { section -> section.sectionItems.map { it.title } })
    }
}
