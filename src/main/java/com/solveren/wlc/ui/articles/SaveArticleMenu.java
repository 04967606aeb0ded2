/*
 * Adds a bookmark action to a web task screen's options menu and keeps its icon in step with
 * whether the task's content is stored in the saved-articles table. A click saves or deletes the
 * stored record. The table then calls back this object as a SavedArticlesObserver, and those
 * callbacks are what update the cached savedArticle and redraw the icon. Observation is active
 * only while the icon view is attached to a window. Optional tutorial callouts hide the icon while
 * they are showing, and onTutorialDismiss brings it back.
 */
package com.solveren.wlc.ui.articles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.MenuItemCompat;

import com.solveren.android.metrics.MixpanelEvent;
import com.solveren.android.savedarticles.SavedArticlesObserver;
import com.solveren.android.savedarticles.SavedArticlesTable;
import com.solveren.common.android.metrics.MixpanelClient;
import com.solveren.shared.savedarticles.model.SavedArticle;
import com.lorbebex.common.android.uiutils.ToastUtils;
import com.solveren.wlc.ui.R;
import com.lorbebex.noom.trainer.goals.WebTask;
import com.lorbebex.noom.trainer.goals.WebTaskActivity;

import java.util.UUID;

import javax.annotation.Nonnull;

import java.time.ZonedDateTime;

public class SaveArticleMenu implements SavedArticleTutorial.TutorialDismissListener, SavedArticlesObserver {

    private WebTaskActivity webTaskActivity;
    private AppCompatImageView articleIconView;
    /**
     * Current saved record for this task's content id, or null when the content is not saved. Only
     * the constructor and the observer callbacks write it.
     */
    private SavedArticle savedArticle;
    private SavedArticlesTable savedArticlesTable;
    private WebTask webTask;
    private SavedArticleTutorial savedArticleTutorial;

    public SaveArticleMenu(Menu menu, WebTaskActivity webTaskActivity) {
        this.webTaskActivity = webTaskActivity;
        // The task must be read before the table lookup below, which uses its content id. initMenu
        // runs last because it relies on all these fields.
        this.webTask = webTaskActivity.getWebTask().getTask();
        this.savedArticlesTable = SavedArticlesTable.getInstance(this.webTaskActivity);
        this.savedArticleTutorial = new SavedArticleTutorial(webTaskActivity, this);
        this.savedArticle = savedArticlesTable.getSavedArticleWithContentId(webTask.getContentId());
        initMenu(menu);
    }

    private void initMenu(Menu menu) {

        // Captured so the anonymous attach listener below can register this menu; inside that
        // listener, this would refer to the listener itself.
        SaveArticleMenu saveArticleMenu = this;

        MenuInflater menuInflater = new MenuInflater(webTaskActivity);
        menuInflater.inflate(R.menu.save_article_menu, menu);
        MenuItem articleSaveAction = menu.findItem(R.id.save_article_action_id);
        // Forces the action into the action bar rather than the overflow menu.
        MenuItemCompat.setShowAsAction(articleSaveAction, MenuItem.SHOW_AS_ACTION_ALWAYS);

        MenuItem.OnMenuItemClickListener listener =
                new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        toggleSavedArticle();
                        return true;
                    }
                };
        articleSaveAction.setOnMenuItemClickListener(listener);
        // The item has a custom action view, so clicks on its icon get their own listener. Both
        // click paths call toggleSavedArticle.
        View articleSaveView = articleSaveAction.getActionView();
        articleIconView = (AppCompatImageView) articleSaveView.findViewById(R.id.saved_article_icon);
        articleIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSavedArticle();
            }
        });

        // Registration follows the icon's window attachment, so the table stops calling this menu
        // once its view is detached.
        articleIconView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                savedArticlesTable.addSavedArticlesObserver(saveArticleMenu);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                savedArticlesTable.removeSavedArticlesObserver(saveArticleMenu);
            }
        });
    }

    private void showTutorial(final int tutorialTextResId, final int dismissTextResId) {
        ViewTreeObserver vto = articleIconView.getViewTreeObserver();
        // Deferred to the next layout pass so the callout is anchored after articleIconView has
        // been laid out. The listener removes itself so it fires only once.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver vto = articleIconView.getViewTreeObserver();
                vto.removeOnGlobalLayoutListener(this);
                LayoutInflater layoutInflater = (LayoutInflater)webTaskActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                ViewGroup view = (ViewGroup)layoutInflater.inflate(R.layout.saved_article_indicator, null);
                AppCompatImageView iconImageView = (AppCompatImageView)view.findViewById(R.id.saved_article_icon);
                iconImageView.setImageResource(R.drawable.article_highlighted_icon);
                // Removed from the inflated indicator so it has no parent and can be placed inside
                // the callout.
                view.removeView(iconImageView);

                savedArticleTutorial.showTutorialCallout(articleIconView, iconImageView, tutorialTextResId, dismissTextResId);
                // Runs after the callout is shown, so isShowing is already true and the real icon
                // turns invisible.
                refreshUI();
            }
        });
    }

    public void showDefaultTutorial() {
        showTutorial(R.string.saved_article_tutorial_text,
                     R.string.saved_article_tutorial_button_text);
    }

    public void showInterestingArticleTutorial() {
        showTutorial(R.string.saved_article_interesting_tutorial_text,
                     R.string.saved_article_interesting_tutorial_button_text);
    }

    private void toggleSavedArticle() {

        // The field is updated through the SavedArticlesObserver callbacks
        SavedArticle article = savedArticle;
        // A non-null cached record means the content is saved now, so the click deletes it.
        // Otherwise a new record is stored with a random UUID, the current slide and the current
        // time.
        boolean unsaving = article != null;
        if(unsaving) {
            savedArticlesTable.delete(savedArticle.uuid);
        } else {
            article = new SavedArticle(UUID.randomUUID(),
                                            webTask.getContentId(),
                                            webTask.getTaskUri(),
                                            webTaskActivity.getCurrentSlideId(),
                                            webTask.getTitle(),
                                            webTask.getDate(),
                                            ZonedDateTime.now());
            savedArticlesTable.store(article);
            ToastUtils.showCenteredToast(webTaskActivity, R.drawable.article_highlighted_icon, R.string.saved_articles_saved, Toast.LENGTH_SHORT);
        }

        // Tracked after either branch under the same event name. On removal, article still holds
        // the deleted record, so its contentId and title are still available; the unsaving
        // property tells the two cases apart.
        MixpanelClient.getInstance().event(MixpanelEvent.SAVED_ARTICLE_SAVED.eventName)
                .property("contentId", article.contentId)
                .property("taskTitle", article.title)
                .property("taskType", webTask.getType())
                .property("unsaving", unsaving)
                .track();
    }

    @Override
    public void onArticleInsertOrUpdate(@Nonnull SavedArticle article) {
        String articleContentId = article.contentId;
        // Records for other content ids are ignored; only this task's record changes the menu.
        if(articleContentId.equals(webTask.getContentId())) {
            this.savedArticle = article;
            refreshUI();
        }
    }

    @Override
    public void onArticleRemove(@Nonnull SavedArticle article) {
        String articleContentId = article.contentId;
        if(articleContentId.equals(webTask.getContentId())) {
            // Clearing the cache makes the next click save the content again and switches the icon
            // to its not-bookmarked form.
            this.savedArticle = null;
            refreshUI();
        }
    }

    @Override
    public void onTutorialDismiss() {
        refreshUI();
    }

    public void refreshUI() {
        // The icon reflects only the cached record, so it changes when the observer callback
        // arrives, not at the moment of the click.
        int iconResourceId = savedArticle != null ? R.drawable.article_bookmarked_icon : R.drawable.article_not_bookmarked_icon;
        articleIconView.setImageResource(iconResourceId);
        // INVISIBLE rather than GONE keeps the icon's space in the action bar while the tutorial
        // callout shows its own highlighted copy.
        int iconVisibility = savedArticleTutorial.isShowing() ? View.INVISIBLE : View.VISIBLE;
        articleIconView.setVisibility(iconVisibility);
    }
}
