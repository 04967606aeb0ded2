/*
 * Builds and runs the action icons in an article (web task) screen's menu: save/bookmark, share,
 * play audio and fast-forward. Construction inflates the menu and, for each Config flag, either
 * wires the item's click handlers and keeps its icon view or removes the item. Saving toggles
 * through SavedArticleRepo, and the repo's observer callbacks keep the cached savedArticle
 * current, which refreshUI turns into the bookmark icon. showRelevantTutorialIfAny records seen
 * task ids in the webtask preference file and shows at most one callout over a menu icon after the
 * next layout pass. Sharing screenshots the WebView on an IO coroutine, adds a logo header on top
 * and launches the share request.
 */
package com.solveren.wlc.ui.articles

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import com.solveren.analytics.helpers.sharing.SharingSurface
import com.solveren.analytics.helpers.sharing.SocialShareButtonTappedBuilder
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.mixpanel.LegacyMixpanelClient
import com.solveren.android.imagesharing.generateImageFile
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.android.share.ShareContract
import com.solveren.android.share.SharingBuilderFactory
import com.solveren.android.share.addLiteralText
import com.solveren.android.share.addUri
import com.solveren.android.share.SharingMediaType
import com.solveren.article.SavedArticleRepo
import com.solveren.article.SavedArticlesObserver
import com.solveren.parameters.Parameters
import com.solveren.parameters.StringParameterWithDefaultKey
import com.solveren.program.curriculum.ContentId
import com.solveren.repository.curriculum.TaskCompletionFormat
import com.solveren.repository.curriculum.TaskCompletionRepo
import com.solveren.shared.savedarticles.model.SavedArticle
import com.solveren.system.Clock
import com.solveren.util.applyTint
import com.lorbebex.common.android.utils.PreferenceFileHelper
import com.lorbebex.noom.R
import com.lorbebex.noom.trainer.goals.decorator.WebTaskDecorator
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskActivityController
import com.lorbebex.noom.ui.ToastUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashSet
import java.util.UUID
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.webkit.WebView
import androidx.appcompat.content.res.AppCompatResources
import com.solveren.android.R as AndroidR
import com.solveren.android.util.combineVertically
import com.solveren.ui.util.dpToPixels
import com.solveren.util.takeFullVerticalScreenshot

/**
 * Assisted parameters come from ArticleMenuFactory for each screen, while Dagger injects the rest.
 * The menu is used only during construction and is not kept as a field. Implementing the dismiss
 * listener lets a closed callout restore the save icon. Implementing the saved-articles observer
 * lets the menu track the current task's saved state.
 */
class ArticleMenu @AssistedInject constructor(
  private val parameters: Parameters,
  private val savedArticleRepo: SavedArticleRepo,
  private val clock: Clock,
  private val taskCompletionRepo: TaskCompletionRepo,
  @Assisted menu: Menu,
  @Assisted private val context: Context,
  @Assisted private val controller: WebTaskActivityController,
  @Assisted private val config: Config,
  @Assisted private val shareLauncher: ActivityResultLauncher<ShareContract.Request>,
  @Assisted private val sharingBuilderFactory: SharingBuilderFactory,
  @Assisted private val internalAnalyticsClient: InternalAnalyticsClient
) : SavedArticleTutorial.TutorialDismissListener,
  SavedArticlesObserver {
  /**
   * Content ids that get the "interesting article" callout on a first visit, even before the
   * seen-task threshold that the other tutorials need.
   */
  private val interestingArticleContentIds = hashSetOf(
    "courchExpV4Day6CalorieBudget",
    "courchExpV5Day11StickToBudget",
    "courchExpV5Day13TemptationBundling",
  )

  // This will be set to null if the corresponding menu-item shouldn't be displayed in this menu
  // instance.
  private val saveArticleIconView: AppCompatImageView?
  private val shareArticleIconView: AppCompatImageView?
  private val playAudioIconView: AppCompatImageView?
  private val fastForwardIconView: AppCompatImageView?
  private val webTaskPreferences = PreferenceFileHelper(
    context.applicationContext,
    WEB_TASK_FILE_NAME
  )
  /**
   * Created on first use. refreshUI reads isShowing, so the first refreshUI call creates the
   * tutorial even when no callout is ever shown.
   */
  private val savedArticleTutorial: SavedArticleTutorial by lazy {
    SavedArticleTutorial(
      context,
      this
    )
  }
  /**
   * Saved record for the current task, or null when the task is unsaved or the controller holds no
   * task. It is loaded synchronously once at construction, then kept current only by
   * onArticleInsertOrUpdate and onArticleRemove.
   */
  private var savedArticle =
    webTask?.contentId?.let { contentId -> savedArticleRepo.getSavedArticleWithContentIdBlocking(contentId) }

  /**
   * Each of the four actions follows the same pattern. When its Config flag is off, or its setup
   * finds no icon view, the item is removed and the field is left null. Later code therefore
   * treats a null icon view as "action absent".
   */
  init {
    val menuInflater = MenuInflater(context)
    menuInflater.inflate(R.menu.article_menu, menu)
    saveArticleIconView =
      if (config.shouldIncludeSaveArticleAction) {
        val menuItem = menu.findItem(R.id.save_article_action_id)

        // If the menu item's icon view was somehow not found, we remove the menu item.
        setupSaveArticleMenuItem(menuItem) ?: run {
          menu.removeItem(R.id.save_article_action_id)
          null
        }
      } else {
        menu.removeItem(R.id.save_article_action_id)
        null
      }
    // Read once here and captured by the share click handlers, so a changed parameter only affects
    // menus built afterwards.
    val referralArticleLink = parameters.get(referralArticleLinkKey)
    shareArticleIconView =
      if (config.shouldIncludeShareArticleAction) {
        val menuItem = menu.findItem(R.id.share_article_action_id)

        // If the menu item's icon view was somehow not found, we remove the menu item.
        setupShareArticleMenuItem(menuItem, referralArticleLink) ?: run {
          menu.removeItem(R.id.share_article_action_id)
          null
        }
      } else {
        menu.removeItem(R.id.share_article_action_id)
        null
      }
    playAudioIconView =
      if (config.shouldIncludePlayAudioAction) {
        val menuItem = menu.findItem(R.id.play_audio_action_id)

        // If the menu item's icon view was somehow not found, we remove the menu item.
        setupPlayAudioModeMenuItem(menuItem) ?: run {
          menu.removeItem(R.id.play_audio_action_id)
          null
        }
      } else {
        menu.removeItem(R.id.play_audio_action_id)
        null
      }
    fastForwardIconView =
      if (config.shouldIncludeFastForwardAction) {
        val menuItem = menu.findItem(R.id.fast_forward_action_id)

        // If the menu item's icon view was somehow not found, we remove the menu item.
        setupFastForwardMenuItem(menuItem) ?: run {
          menu.removeItem(R.id.fast_forward_action_id)
          null
        }
      } else {
        menu.removeItem(R.id.fast_forward_action_id)
        null
      }
  }

  /**
   * A getter with no backing field that reads the controller on every access. This is why
   * savedArticle's initializer can use it despite the declaration order.
   */
  private val webTask: WebTaskDecorator?
    private get() = controller.webTaskDecorator

  /**
   * Inflates the action layout with no parent, which is why the lint warning is suppressed. It
   * then tints the icon white and detaches it from the layout, so the tutorial callout receives a
   * view that has no parent.
   */
  @SuppressLint("InflateParams")
  private fun createHighlightedImageView(@DrawableRes iconId: Int): AppCompatImageView {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val view = inflater.inflate(R.layout.article_menu_item_action_layout, null) as ViewGroup
    val imageView = view.requireViewById<AppCompatImageView>(R.id.icon)
    imageView.setImageResource(iconId)
    val drawable = imageView.drawable
    drawable.applyTint(imageView.resources.getColor(com.solveren.home.ui.R.color.white, null))
    view.removeView(imageView)
    return imageView
  }

  /**
   * Does nothing when there is no current task. The completion write runs in a new IO coroutine
   * scope and is not awaited, so the screen finishes at once, whatever the outcome of the write.
   */
  private fun markAsCompletedAndClose() {
    webTask?.let {
      val contentId: String = it.contentId

      val scope = CoroutineScope(Dispatchers.IO)
      scope.launch {
          taskCompletionRepo.markTaskComplete(contentId, TaskCompletionFormat.Read)
      }

      // Close the article view
      controller.finish()
    }
  }

  private fun readPlayAudioTutorialShownFromPrefs(): Boolean {
    return webTaskPreferences.getBoolean(PLAY_AUDIO_TUTORIAL_SHOWN_PREF_KEY, false)
  }

  private fun readSaveArticleTutorialShownFromPrefs(): Boolean {
    return webTaskPreferences.getBoolean(DEFAULT_TUTORIAL_SHOWN_PREF_KEY, false)
  }

  /**
   * Copies the stored set into a new HashSet, so callers can add to it without altering the set
   * the helper returned. A missing key yields an empty set.
   */
  private fun readSeenWebTaskIdsFromPrefs(): MutableSet<String> {
    return HashSet(webTaskPreferences.getStringSet(SEEN_WEB_TASKS_PREF_KEY, HashSet()))
  }

  /**
   * Both listeners are set because taps on a custom action view don't reach the item listener. The
   * item listener covers the item when it is shown without that view. Returns the icon inside the
   * action view with the skip image set, or null if either view is missing.
   */
  private fun setupFastForwardMenuItem(menuItem: MenuItem): AppCompatImageView? {
    menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    menuItem.setOnMenuItemClickListener {
      markAsCompletedAndClose()
      true
    }
    menuItem.actionView?.setOnClickListener { markAsCompletedAndClose() }
    return menuItem.actionView?.findViewById<AppCompatImageView?>(R.id.icon)?.apply {
      setImageResource(com.solveren.activities.R.drawable.ic_skip_forward)
    }
  }

  /**
   * Same pattern as fast-forward, but a tap starts audio playback through the controller instead
   * of completing the task.
   */
  private fun setupPlayAudioModeMenuItem(menuItem: MenuItem): AppCompatImageView? {
    menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    menuItem.setOnMenuItemClickListener {
      controller.playAudio()
      true
    }
    menuItem.actionView?.setOnClickListener { controller.playAudio() }
    return menuItem.actionView?.findViewById<AppCompatImageView?>(R.id.icon)?.apply {
      setImageResource(com.solveren.common.ui.R.drawable.ic_menu_audio)
    }
  }

  /**
   * The click listener goes on the icon view, and the image is left for refreshUI to set from
   * savedArticle. The repo observer is registered only while the icon is attached to a window and
   * removed on detach, so saved-state callbacks reach this menu only while it is on screen.
   */
  private fun setupSaveArticleMenuItem(menuItem: MenuItem): AppCompatImageView? {
    menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    menuItem.setOnMenuItemClickListener {
        toggleSavedArticle()
      true
    }
    return menuItem.actionView?.findViewById<AppCompatImageView?>(R.id.icon)?.apply {
        setOnClickListener { toggleSavedArticle() }
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
          override fun onViewAttachedToWindow(v: View) {
            savedArticleRepo.addSavedArticlesObserver(this@ArticleMenu)
          }

          override fun onViewDetachedFromWindow(v: View) {
            savedArticleRepo.removeSavedArticlesObserver(this@ArticleMenu)
          }
        })
    }
  }

  private fun setupShareArticleMenuItem(
    menuItem: MenuItem,
    referralArticleLink: String
  ): AppCompatImageView? {
    // IF_ROOM, unlike the other actions, lets this item move to the overflow when the bar is full;
    // there, the item listener handles the tap.
    menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
    menuItem.setOnMenuItemClickListener {
        shareArticle(referralArticleLink)
      true
    }
    menuItem.actionView?.setOnClickListener {
        shareArticle(
        referralArticleLink
      )
    }
    return menuItem.actionView?.findViewById<AppCompatImageView?>(R.id.icon)?.apply {
        setImageResource(com.solveren.common.ui.R.drawable.ic_share)
    }
  }

  /**
   * The click event is sent at once on the calling thread, and the rest runs in a new IO
   * coroutine. If no bitmap can be produced, nothing further happens: no social-share event is
   * tracked and no share request is launched.
   */
  private fun shareArticle(referralArticleLink: String) {
    sendShareArticleEvent()
    val scope = CoroutineScope(Dispatchers.IO)
    scope.launch {
      generateShareArticleBitmap(context, controller.webView)
        ?.let { bitmap ->
            val referralCode = arrayOf(referralArticleLink)
            // The bitmap is written to an image file, with SharedArticle passed as the name
            // argument; the file is then attached by URI as a PNG.
            val file = generateImageFile(context.applicationContext, bitmap, "SharedArticle")
            val referralTitle = context.getString(R.string.referral_link_v2_article_shared_title, *referralCode)

            internalAnalyticsClient.track(
              SocialShareButtonTappedBuilder(SharingSurface.Article).build()
            )

            // Share using the sharing library
            val sharingBuilder = sharingBuilderFactory.newSharingBuilder()
            val sharingContractRequest =
              sharingBuilder.addLiteralText(referralTitle)
                .addUri(file, SharingMediaType.PNG)
                .createContractRequest()

            shareLauncher.launch(sharingContractRequest)
          }
        }
  }

  /**
   * Unlike the other two checks, this one ignores the seen count and writes no preference. It
   * shows once per content id only because showRelevantTutorialIfAny records the id as seen first.
   */
  private fun shouldShowInterestingArticleTutorial(
    userHasPreviouslySeenThisTask: Boolean,
    webTaskContentId: String
  ): Boolean {
    return !userHasPreviouslySeenThisTask && interestingArticleContentIds.contains(webTaskContentId)
  }

  /**
   * Requires the play-audio action to be configured, a first visit to this task, a seen-set size
   * of at least NUM_TASKS_TO_SHOW_BEFORE_TUTORIAL, and no earlier showing recorded in prefs.
   */
  private fun shouldShowPlayAudioTutorial(
    userHasPreviouslySeenThisTask: Boolean,
    numWebTasksSeen: Int
  ): Boolean {
    return config.shouldIncludePlayAudioAction && !userHasPreviouslySeenThisTask &&
      numWebTasksSeen >= NUM_TASKS_TO_SHOW_BEFORE_TUTORIAL &&
      !readPlayAudioTutorialShownFromPrefs()
  }

  /**
   * Example: when the third distinct task is opened, numWebTasksSeen is 3, which meets the
   * threshold of 3, so the callout appears if its pref flag is still false.
   */
  private fun shouldShowSaveArticleTutorial(
    userHasPreviouslySeenThisTask: Boolean,
    numWebTasksSeen: Int
  ): Boolean {
    return !userHasPreviouslySeenThisTask &&
      numWebTasksSeen >= NUM_TASKS_TO_SHOW_BEFORE_TUTORIAL &&
      !readSaveArticleTutorialShownFromPrefs()
  }

  /**
   * Anchors on the save icon, like the save tutorial but with different texts. If the save action
   * was removed, showTutorial does nothing.
   */
  private fun showInterestingArticleTutorial() {
    showTutorial(
      saveArticleIconView,
      R.drawable.article_highlighted_icon,
      R.string.saved_article_interesting_tutorial_text,
      R.string.saved_article_interesting_tutorial_button_text
    )
  }

  private fun showPlayAudioTutorial() {
    showTutorial(
      playAudioIconView,
      com.solveren.common.ui.R.drawable.ic_menu_audio,
      R.string.play_audio_tutorial_text,
      R.string.play_audio_tutorial_button_text
    )
  }

  /**
   * Tried in priority order: save-article, then interesting-article, then play-audio, and only the
   * first that passes is shown. Each persisted flag is written before showTutorial, so it is set
   * even when the anchor icon is null and nothing appears.
   */
  private fun showRelevantTutorial(
    userHasPreviouslySeenThisTask: Boolean,
    numWebTasksSeen: Int,
    webTaskContentId: String
  ) {
    if (shouldShowSaveArticleTutorial(userHasPreviouslySeenThisTask, numWebTasksSeen)) {
      // Write to prefs before showing the tutorial
      writeSaveArticleTutorialShownToPrefs(true)
      showSaveArticleTutorial()
    } else if (shouldShowInterestingArticleTutorial(
        userHasPreviouslySeenThisTask,
        webTaskContentId
      )
    ) {
      showInterestingArticleTutorial()
    } else if (shouldShowPlayAudioTutorial(userHasPreviouslySeenThisTask, numWebTasksSeen)) {
      // Write to prefs before showing the tutorial
      writePlayAudioTutorialShownToPrefs(true)
      showPlayAudioTutorial()
    }
  }

  private fun showSaveArticleTutorial() {
    showTutorial(
      saveArticleIconView,
      R.drawable.article_highlighted_icon,
      R.string.saved_article_tutorial_text,
      R.string.saved_article_tutorial_button_text
    )
  }

  /**
   * Waits for the next global layout pass, so the callout is built after the anchor has been laid
   * out. The listener removes itself first so it runs only once, and lateinit lets the lambda
   * refer to itself. refreshUI then hides the save icon while the callout shows.
   */
  private fun showTutorial(
    iconViewToHighlight: View?,
    @DrawableRes highlightedIconId: Int,
    @StringRes tutorialTextId: Int,
    @StringRes dismissButtonTextId: Int
  ) {
    if (iconViewToHighlight == null) {
      return
    }
    lateinit var globalLayoutListener: OnGlobalLayoutListener
    globalLayoutListener = OnGlobalLayoutListener {
      iconViewToHighlight.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
      val highlightedIconView = createHighlightedImageView(highlightedIconId)
      savedArticleTutorial.showTutorialCallout(
        iconViewToHighlight,
        highlightedIconView,
        tutorialTextId,
        dismissButtonTextId
      )
      refreshUI()
    }
    iconViewToHighlight.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
  }

  /**
   * Does nothing without a current task. A cached record means delete it by uuid; no record means
   * store a new one. Both repo calls block the calling thread. The savedArticle field is not
   * changed here; it changes only when the repo notifies the observer, which is registered while
   * the save icon is attached.
   */
  private fun toggleSavedArticle() {
    val webTask = webTask ?: return

    // Function for emitting the saved-article analytics event
    val sendArticleSavedEvent: (SavedArticle, Boolean) -> Unit = { article: SavedArticle, unsaving: Boolean ->
      LegacyMixpanelClient.getInstance()
        .event(CoachMixpanelEvent.SAVED_ARTICLE_SAVED.eventName)
        .property("contentId", article.contentId)
        .property("taskTitle", article.title)
        .property("taskType", webTask.type)
        .property("unsaving", unsaving)
        .track()
    }

    savedArticle?.let { article ->
      // If the article is saved, unsave it
      savedArticleRepo.deleteBlocking(article.uuid)

      sendArticleSavedEvent(article, true)
    } ?: run {
      // Save the article by adding it to the saved-articles repo
      val newSavedArticle = SavedArticle(
        UUID.randomUUID(),
        webTask.contentId,
        webTask.taskUri,
        controller.getCurrentSlideId(),
        webTask.title,
        webTask.date,
        clock.zonedDateTime
      )
      // The new record carries a random UUID, the slide shown at save time and the clock's current
      // time.
      savedArticleRepo.storeBlocking(newSavedArticle)

      ToastUtils.showCenteredToast(
        context,
        R.drawable.article_highlighted_icon,
        R.string.saved_articles_saved,
        Toast.LENGTH_SHORT
      )

      sendArticleSavedEvent(newSavedArticle, false)
    }
  }

  private fun writePlayAudioTutorialShownToPrefs(playAudioTutorialShown: Boolean) {
    webTaskPreferences.setBoolean(PLAY_AUDIO_TUTORIAL_SHOWN_PREF_KEY, playAudioTutorialShown)
  }

  private fun writeSaveArticleTutorialShownToPrefs(defaultTutorialShown: Boolean) {
    webTaskPreferences.setBoolean(DEFAULT_TUTORIAL_SHOWN_PREF_KEY, defaultTutorialShown)
  }

  private fun writeSeenWebTaskIdsToPrefs(seenWebTaskIds: MutableSet<String>) {
    webTaskPreferences.setStringSet(SEEN_WEB_TASKS_PREF_KEY, seenWebTaskIds)
  }

  /**
   * Ignores other articles. Only a record whose contentId matches the current task replaces the
   * cache and redraws the icon.
   */
  override fun onArticleInsertOrUpdate(articleToSave: SavedArticle) {
    if (articleToSave.contentId == webTask?.contentId) {
      savedArticle = articleToSave
      refreshUI()
    }
  }

  /**
   * Clears the cache only for the current task's content id, which switches the icon back to
   * not-bookmarked.
   */
  override fun onArticleRemove(articleToRemove: SavedArticle) {
    if (articleToRemove.contentId == webTask?.contentId) {
      savedArticle = null
      refreshUI()
    }
  }

  /**
   * Redraws so the save icon, hidden while the callout was up, becomes visible again.
   */
  override fun onTutorialDismiss() {
    refreshUI()
  }

  /**
   * Chooses the bookmark image from savedArticle. Hides the save icon with INVISIBLE, which keeps
   * its space, while any tutorial callout is showing. Does nothing when the save action was
   * removed.
   */
  fun refreshUI() {
    val isArticleSaved = savedArticle != null
    val saveIconToShow: Int = if (isArticleSaved) {
      R.drawable.article_bookmarked_icon
    } else {
      R.drawable.article_not_bookmarked_icon
    }
    saveArticleIconView?.apply {
        setImageResource(saveIconToShow)
        visibility = if (savedArticleTutorial.isShowing) View.INVISIBLE else View.VISIBLE
    }
  }

  /**
   * A null id returns at once. The id is added to the seen set before a tutorial is chosen, so the
   * count passed on includes this task. For example, with two ids stored, a new third id makes the
   * size 3. On a repeat visit true is passed and the size is unchanged, so every tutorial check
   * fails.
   */
  fun showRelevantTutorialIfAny(webTaskContentId: String?) {
    webTaskContentId ?: return

    val userHasPreviouslySeenThisTask = readSeenWebTaskIdsFromPrefs()
    val userHasBeenShownTask = userHasPreviouslySeenThisTask.contains(webTaskContentId)
    if (!userHasBeenShownTask) {
      userHasPreviouslySeenThisTask.add(webTaskContentId)
      writeSeenWebTaskIdsToPrefs(userHasPreviouslySeenThisTask)
    }

    // Show at most one of these tutorials if the user hasn't seen this task so far
    showRelevantTutorial(
      userHasBeenShownTask, userHasPreviouslySeenThisTask.size, webTaskContentId
    )
  }

  /**
   * Each flag decides whether its action survives construction, and shouldIncludePlayAudioAction
   * also gates the play-audio tutorial.
   */
  class Config(
    val shouldIncludeSaveArticleAction: Boolean,
    val shouldIncludeShareArticleAction: Boolean,
    val shouldIncludePlayAudioAction: Boolean,
    val shouldIncludeFastForwardAction: Boolean
  )

  /**
   * Preference file and keys that keep the tutorial flags and the seen-task id set across
   * launches. NUM_TASKS_TO_SHOW_BEFORE_TUTORIAL is the minimum seen-set size for the save and
   * play-audio tutorials.
   */
  companion object {
    private const val WEB_TASK_FILE_NAME = "webtask"
    private const val DEFAULT_TUTORIAL_SHOWN_PREF_KEY = "defaultTutorialShown"
    private const val PLAY_AUDIO_TUTORIAL_SHOWN_PREF_KEY = "playAudioTutorialShown"
    private const val SEEN_WEB_TASKS_PREF_KEY = "seenWebTasks"
    const val NUM_TASKS_TO_SHOW_BEFORE_TUTORIAL = 3
    /**
     * Parameter key for the referral link used in the share title; it is read once during
     * construction.
     */
    private val referralArticleLinkKey = StringParameterWithDefaultKey(
      "socialShareReferralLinkV2Article",
      "https://links.example/s/ar"
    )
  }
}

/** For the [webview], attaches the logo to its image-capture and returns a bitmap of it. */
internal suspend fun generateShareArticleBitmap(
  context: Context,
  webview: WebView,
): Bitmap? {
  // Order in the list is top to bottom: the logo header, if its drawable loads, then the
  // screenshot.
  val shareBitmaps: MutableList<Bitmap> = mutableListOf()
  // A null screenshot makes the whole function return null, which cancels the share.
  val screenshot = webview.takeFullVerticalScreenshot() ?: return null

  // Create the header with the Noom logo
  AppCompatResources.getDrawable(context, AndroidR.drawable.noom_weight_logo)?.let { drawable ->
    val ratio = (context.dpToPixels(16) / drawable.intrinsicHeight)
    // Scales the logo to 16dp tall and keeps its aspect ratio. Example: a logo 200 px wide and 50
    // px tall, with 16dp = 40 px, gives a ratio of 0.8 and bounds of 160 by 40.
    drawable.setBounds(
      0,
      0,
      (drawable.intrinsicWidth * ratio).toInt(),
      (drawable.intrinsicHeight * ratio).toInt(),
    )
    drawable.setTint(Color.WHITE)
    // The header is as wide as the screenshot and 32dp taller than the logo, which leaves a 16dp
    // margin above and below it. Example: a 40 px logo with 16dp = 40 px gives 40 + 80 = 120 px.
    val header = Bitmap.createBitmap(
      screenshot.width,
      drawable.bounds.height() + context.dpToPixels(32).toInt(),
      Bitmap.Config.ARGB_8888,
    )
    Canvas(header).apply {
      drawColor(Color.BLACK)
      // Offsets the logo 16dp from the left and top edges, matching the vertical margin.
      translate(context.dpToPixels(16), context.dpToPixels(16))
      drawable.draw(this)
    }
    // Attach the header
    shareBitmaps.add(header)
  }
  // Attach the article
  shareBitmaps.add(screenshot)
  return shareBitmaps.combineVertically()
}

/**
 * Sends the legacy share-click analytics event. It is called before the screenshot, so it is sent
 * even when no share follows.
 */
internal fun sendShareArticleEvent() {
  LegacyMixpanelClient.getInstance().event(CoachMixpanelEvent.SHARE_ARTICLE_CLICKED).track()
}
