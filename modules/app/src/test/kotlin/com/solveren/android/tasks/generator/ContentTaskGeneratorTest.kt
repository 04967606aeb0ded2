/*
 * Checks how the day's messages come out of two content paths:
 * ContentTaskGenerator.selectPrioritizedTaskContent choosing from a PrioritizedTaskContent, and
 * CurriculumFilteringTaskContentAdapter narrowing one shared ListTaskContentAdapter to a single
 * curriculum. Every item is a MESSAGE built by one helper, so the tests differ only in ids and
 * curriculum tags.
 */
package com.solveren.android.tasks.generator

import android.app.Application
import com.lorbebex.noom.trainer.goals.WebTaskContentType
import com.lorbebex.noom.trainer.goals.content.CurriculumFilteringTaskContentAdapter
import com.lorbebex.noom.trainer.goals.content.ListTaskContentAdapter
import com.lorbebex.noom.trainer.goals.content.PrioritizedTaskContent
import com.lorbebex.noom.trainer.goals.content.TaskContent
import com.solveren.program.model.CurriculumCode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The day's content picked from the published content, as the coach's and the curriculum's tasks take it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentTaskGeneratorTest {

    /**
     * All arguments but the id and the curriculum set are fixed, and the set defaults to empty, so
     * an item carries no curriculum unless a test gives one.
     */
    private fun message(contentId: String, curriculumSet: Set<String> = emptySet()) =
        TaskContent(contentId, WebTaskContentType.MESSAGE, null, true, null, true, null, null, 0, false, curriculumSet)

    @Test
    fun aMessageThatIsAlwaysShownIsPickedBesideTheRandomOne() {
        val content = PrioritizedTaskContent().apply {
            addContent(PrioritizedTaskContent.Priority.MESSAGE, message("noomModel1Welcome"))
            addContent(PrioritizedTaskContent.Priority.MESSAGE, message("tipOfTheDay"))
        }

        // Compared as a set, so the order of the selection does not matter; both ids must be
        // there, so neither message is dropped for the other.
        val messages = ContentTaskGenerator.selectPrioritizedTaskContent(content, 1L)
            .getSelectedContentByPriority(PrioritizedTaskContent.Priority.MESSAGE)
        assertEquals(setOf("noomModel1Welcome", "tipOfTheDay"), messages.map { it.contentId }.toSet())
    }

    @Test
    fun eachCurriculumGetsItsOwnContentFromOneSharedListOfContent() {
        val content = ListTaskContentAdapter(listOf(message("healthyWeightTip", setOf("hw")), message("diabetesTip", setOf("ndpp"))))

        // Each curriculum is paired with the one id its filter must leave, e.g. HW keeps
        // healthyWeightTip (tagged "hw") and drops diabetesTip (tagged "ndpp").
        for ((curriculum, contentId) in listOf(CurriculumCode.HW to "healthyWeightTip", CurriculumCode.NDPP to "diabetesTip")) {
            val curriculumContent = CurriculumFilteringTaskContentAdapter(content, curriculum)
            assertEquals(listOf(contentId), curriculumContent.publishedContent.map { it.contentId })
            // Checked through the type lookup as well, so the filter holds on both ways of reading
            // the content.
            assertEquals(listOf(contentId), curriculumContent.getContentByType(WebTaskContentType.MESSAGE).map { it.contentId })
        }
    }
}
