/*
 * Wraps an Intent aimed at WebViewActivity and reads and writes its extras through typed
 * properties, so the code that builds an intent and the code that reads it share one set of keys.
 * Each companion factory builds a fresh intent, marks it as a web task and fills the fields for
 * its entry path. The properties hold no state of their own: every get and set goes straight to
 * the intent's extras. fromUrl also appends Mixpanel and caller fragment parameters to the URL
 * before storing it.
 */
package com.lorbebex.noom.trainer.goals.kotlin

import android.content.Context
import android.content.Intent
import com.solveren.android.common.UriUtils
import com.solveren.curriculum.CurriculumItem
import com.solveren.program.curriculum.ContentId
import com.lorbebex.common.android.uiutils.WebViewActivity
import java.time.LocalDate
import java.util.UUID
import com.solveren.common.android.metrics.MixpanelClient
import com.solveren.common.android.configuration.AppConfiguration

class WebTaskActivityTypedIntent(override val intent: Intent) : WebViewActivityTypedIntent(intent) {

    companion object {
        /**
         * Public key, so other code can put or read it directly; the UUID is stored as a string.
         */
        const val TASK_UUID = "com.lorbebex.extra.taskuuid"

        /**
         * Key marking the intent as created from a fixed curriculum item
         */
        const val IS_FIXED_ITEM = "isFixedItem"

        /**
         * Key marking that a saved article is being shown
         */
        const val PRESENT_SAVED_ARTICLE = "presentSavedArticle"
        /**
         * Key for a provided title for a saved article
         */
        const val SAVED_ARTICLE_TITLE = "saved_article_title"
        /**
         * Key for a provided contentId of a saved article
         */
        const val SAVED_ARTICLE_CONTENT_ID = "saved_article_content_id"
        /**
         * This class only reads this key, through preventUrlLoading; it has no setter here.
         */
        const val PREVENT_URL_LOADING = "preventUrlLoading"

        /**
         * Key for the content id of the item to show
         */
        private const val CONTENT_ID = "content_id"
        /**
         * Private keys, reachable only through the properties below.
         */
        private const val FOR_WEB_TASK = "com.lorbebex.extra.forwebtask"
        private const val DATE_KEY = "date"
        private const val SLIDE_TO_SCROLL_TO = "slideToScrollTo"

        fun fromContentId(
            context: Context,
            contentId: ContentId,
            date: LocalDate
        ): WebTaskActivityTypedIntent {
            // Sets no URL; besides the web task flag, the content id and date are the only
            // payload.
            return WebTaskActivityTypedIntent(Intent(context, WebViewActivity::class.java)).apply {
                isForWebTask = true
                this.contentId = contentId
                this.date = date
            }
        }

        fun fromFixedItem(
            context: Context,
            curriculumItem: CurriculumItem,
            date: LocalDate
        ): WebTaskActivityTypedIntent {
            return WebTaskActivityTypedIntent(Intent(context, WebViewActivity::class.java)).apply {
                isForWebTask = true
                // Both contentId and url come from the item; audioResource stays null when the
                // item has no audio resource or that resource has no url.
                contentId = curriculumItem.contentId
                url = curriculumItem.uri.toString()
                audioResource = curriculumItem.audioResource?.url?.toString()
                this.date = date
                // Only this factory sets isFixedItem, which lets a receiver tell fixed items apart
                // from content id launches.
                isFixedItem = true
            }
        }

        fun fromUrl(
            context: Context,
            url: String,
            taskUuid: UUID?,
            webTaskFragmentParameters: WebTaskFragmentParameters?,
        ): WebTaskActivityTypedIntent {
            return WebTaskActivityTypedIntent(Intent(context, WebViewActivity::class.java)).apply {
                isForWebTask = true
                this.taskUuid = taskUuid

                // hideAudio is false, so URL-based web tasks never ask for audio to be hidden.
                val urlParams: WebViewFragmentParameters = getUrlFragmentParameters(false)

                // The plus operator merges both maps, and a key present in both keeps the
                // webTaskFragmentParameters value.
                this.url = UriUtils.getUrlWithFragmentParametersAppended(
                    url,
                    urlParams + webTaskFragmentParameters
                )

                // The caller's slide wins; urlParams.slide is used when the caller parameters, or
                // their slide, are null.
                this.slideToScrollTo = webTaskFragmentParameters?.slide ?: urlParams.slide
            }
        }

        /**
         * hideAudio is passed through unchanged.
         */
        fun getUrlFragmentParameters(hideAudio: Boolean): WebViewFragmentParameters {
            // Token and distinct id are read at call time, not cached, as WebTaskActivity does:
            // both are sent only when the Mixpanel client has a distinct id.
            val distinctId: String? = MixpanelClient.getInstance()?.distinctId
            return WebViewFragmentParameters(
                hideAudio = hideAudio,
                mixpanelApiToken = distinctId?.let { AppConfiguration.get().mixpanelToken },
                mixpanelDistinctId = distinctId
            )
        }

        /**
         * Wraps a received intent; reads false when the extra is absent.
         */
        fun isForWebTask(intent: Intent) = WebTaskActivityTypedIntent(intent).isForWebTask
    }

    /**
     * Defaults to false, so any intent not built by these factories reads as not a web task.
     */
    var isForWebTask: Boolean
        get() = intent.getBooleanExtra(FOR_WEB_TASK, false)
        set(value) {
            intent.putExtra(FOR_WEB_TASK, value)
        }

    /**
     * Stored as the raw string and rewrapped in ContentId on each read; setting null stores a null
     * entry, which reads back as null.
     */
    var contentId: ContentId?
        get() = intent.getStringExtra(CONTENT_ID)?.let { ContentId(it) }
        set(value) {
            intent.putExtra(CONTENT_ID, value?.value)
        }

    /**
     * Stored as a Serializable; the nullable cast gives null when the extra is missing.
     */
    var date: LocalDate?
        get() = intent.getSerializableExtra(DATE_KEY) as LocalDate?
        set(value) {
            intent.putExtra(DATE_KEY, value)
        }

    var isFixedItem: Boolean
        get() = intent.getBooleanExtra(IS_FIXED_ITEM, false)
        set(value) {
            intent.putExtra(IS_FIXED_ITEM, value)
        }

    var slideToScrollTo: String?
        get() = intent.getStringExtra(SLIDE_TO_SCROLL_TO)
        set(value) {
            intent.putExtra(SLIDE_TO_SCROLL_TO, value)
        }

    /**
     * Stored in string form; on read, a stored string that is not a valid UUID makes
     * UUID.fromString throw IllegalArgumentException.
     */
    var taskUuid: UUID?
        get() = intent.getStringExtra(TASK_UUID)?.let { UUID.fromString(it) }
        set(value) {
            intent.putExtra(TASK_UUID, value?.toString())
        }

    /**
     * Getter only: nothing in this class sets PRESENT_SAVED_ARTICLE.
     */
    val isShowingSavedArticle: Boolean
        get() = intent.getBooleanExtra(PRESENT_SAVED_ARTICLE, false)

    var savedArticleTitle: String?
        get() = intent.getStringExtra(SAVED_ARTICLE_TITLE)
        set(value) {
            intent.putExtra(SAVED_ARTICLE_TITLE, value)
        }

    /**
     * Uses the same string round trip as contentId, under its own key.
     */
    var savedArticleContentId: ContentId?
        get() = intent.getStringExtra(SAVED_ARTICLE_CONTENT_ID)?.let { ContentId(it) }
        set(value) {
            intent.putExtra(SAVED_ARTICLE_CONTENT_ID, value?.value)
        }

    val preventUrlLoading: Boolean
        get() = intent.getBooleanExtra(PREVENT_URL_LOADING, false)
}
