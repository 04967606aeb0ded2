package com.solveren.repository.savedarticles

import android.app.Application
import android.provider.Settings
import com.solveren.article.SavedArticleRepo
import com.solveren.article.SavedArticlesObserver
import com.solveren.datasync.model.CrudOperation
import com.solveren.di.AppComponent
import com.solveren.di.DaggerAppComponent
import com.solveren.shared.savedarticles.model.SavedArticle
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Saved articles as the app keeps them, through the app's graph: an article saved and unsaved as
 * the reader's article menu does it (storeBlocking / deleteBlocking), read back as the saved
 * articles screen reads its list (getAllSavedArticles(true)) and the menu its bookmark.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SavedArticleRepoImplTest {
    private lateinit var component: AppComponent
    private lateinit var repo: SavedArticleRepo

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // A phone has an ANDROID_ID, which the network module reads as the device id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        component = DaggerAppComponent.builder().application(app).build()
        repo = component.savedArticleRepo()
    }

    /** The article the reader's menu saves for the web task it shows, minutes after another. */
    private fun save(contentId: String, minutesLater: Long = 0) = SavedArticle(
        UUID.randomUUID(),
        contentId,
        "https://content.example/$contentId",
        "slide2",
        "Lesson $contentId",
        component.clock().date,
        component.clock().zonedDateTime.plusMinutes(minutesLater),
    ).also { repo.storeBlocking(it) }

    /** The screen's list, by content id. */
    private fun list() = runBlocking { repo.getAllSavedArticles(true).map { it.contentId } }

    @Test
    fun aSavedArticleIsListedAndBookmarkedUntilItIsUnsaved() {
        val saved = save("mindset")

        assertEquals(listOf("mindset"), list())
        assertEquals(saved.uuid, repo.getSavedArticleWithContentIdBlocking("mindset")?.uuid)

        repo.deleteBlocking(saved.uuid)

        assertEquals(emptyList<String>(), list())
        assertNull(repo.getSavedArticleWithContentIdBlocking("mindset"))
    }

    @Test
    fun theListShowsTheNewestSaveFirst() {
        save("mindset")
        save("habits", minutesLater = 5)

        assertEquals(listOf("habits", "mindset"), list())
    }

    @Test
    fun savingAnArticleAgainReplacesItsEarlierSave() {
        save("mindset")
        val again = save("mindset", minutesLater = 5)

        val listed = runBlocking { repo.getAllSavedArticles(true) }
        assertEquals(listOf(again.uuid), listed.map { it.uuid })
    }

    @Test
    fun aSaveIsQueuedForTheServerAndItsUnsaveTakesItsPlace() {
        val queued = { runBlocking { component.dataSyncOperationRepo().get(10) }.map { it.operation.crudOperation to it.operation.uuid } }
        val saved = save("mindset")
        assertEquals(listOf(CrudOperation.UPSERT to saved.uuid), queued())

        repo.deleteBlocking(saved.uuid)

        assertEquals(listOf(CrudOperation.DELETE to saved.uuid), queued())
    }

    @Test
    fun observersHearOfSavesAndOfRemovalsOfSavedRowsOnly() {
        val heard = mutableListOf<String>()
        repo.addSavedArticlesObserver(object : SavedArticlesObserver {
            override fun onArticleInsertOrUpdate(savedArticle: SavedArticle) { heard += "saved ${savedArticle.contentId}" }
            override fun onArticleRemove(savedArticle: SavedArticle) { heard += "removed ${savedArticle.contentId}" }
        })
        val saved = save("mindset")

        repo.deleteBlocking(saved.uuid)
        repo.deleteBlocking(saved.uuid)

        assertEquals(listOf("saved mindset", "removed mindset"), heard)
    }
}
