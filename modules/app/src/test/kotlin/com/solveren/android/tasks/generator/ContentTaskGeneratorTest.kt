package com.solveren.android.tasks.generator

import android.app.Application
import com.lorbebex.noom.trainer.goals.WebTaskContentType
import com.lorbebex.noom.trainer.goals.content.PrioritizedTaskContent
import com.lorbebex.noom.trainer.goals.content.TaskContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The day's content picked from the published content, as the coach's and the curriculum's tasks take it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentTaskGeneratorTest {

    private fun message(contentId: String) =
        TaskContent(contentId, WebTaskContentType.MESSAGE, null, true, null, true, null, null, 0, false, emptySet())

    @Test
    fun aMessageThatIsAlwaysShownIsPickedBesideTheRandomOne() {
        val content = PrioritizedTaskContent().apply {
            addContent(PrioritizedTaskContent.Priority.MESSAGE, message("noomModel1Welcome"))
            addContent(PrioritizedTaskContent.Priority.MESSAGE, message("tipOfTheDay"))
        }

        val messages = ContentTaskGenerator.selectPrioritizedTaskContent(content, 1L)
            .getSelectedContentByPriority(PrioritizedTaskContent.Priority.MESSAGE)
        assertEquals(setOf("noomModel1Welcome", "tipOfTheDay"), messages.map { it.contentId }.toSet())
    }
}
