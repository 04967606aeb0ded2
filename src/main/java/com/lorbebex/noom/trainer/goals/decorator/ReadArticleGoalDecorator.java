/*
 * Wraps a read-article task to supply its score, icon, title and feedback text. The score is read
 * from NoomTrainerSettings by the article's key. Titles come from a static map of per-article
 * messages with a default fallback. Static helpers find the first article in list order that has
 * not been read and create a task for it.
 */
package com.lorbebex.noom.trainer.goals.decorator;

import android.content.Context;
import android.content.Intent;

import com.solveren.common.utils.Flag;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noom.trainer.goals.ReadArticleTask;

import java.util.HashMap;
import java.util.Map;

public class ReadArticleGoalDecorator extends TaskWrappingTaskDecorator<ReadArticleTask> {
    private final NoomTrainerSettings settings;
    /**
     * Set only when the task's article number is in range; otherwise it stays null.
     */
    private ReadArticleTask.Article currentArticle;

    private static Flag<String> ARTICLE_URL = Flag.setValue("http://articles.example/trainer/trainer_article.php?articleName=");

    private static int DEFAULT_ARTICLE_TRAINER_MESSAGE_RES_ID = R.string.noom_trainer_read_article;
    private static Map<String, Integer> ARTICLE_TRAINER_MESSAGE_RES_IDS = new HashMap<String, Integer>();

    public ReadArticleGoalDecorator(ReadArticleTask task, Context appContext) {
        super(task, appContext);

        // Runs on each construction, but re-putting the same key and value leaves the shared map
        // unchanged.
        ARTICLE_TRAINER_MESSAGE_RES_IDS.put("intro", R.string.noom_trainer_read_intro);
        settings = new NoomTrainerSettings(appContext);
        if (task.validArticleNumber()) {
            currentArticle = ReadArticleTask.ARTICLES[task.getArticleNumber()];
        }
    }

    @Override
    public float computeScore() {
        // The score is binary: 1 if settings record the article as read, else 0.
        return settings.hasReadArticle(currentArticle.key) ? 1.0f : 0.0f;
    }

    @Override
    public int getIconResId() {
        return isDone() ? R.drawable.task_icon_article_done : R.drawable.task_icon_article;
    }

    @Override
    protected String constructFeedbackText() {
        // With a score of only 0 or 1, the 0.6 threshold means the done text appears exactly when
        // the article has been read.
        return getScore() > 0.6f ? appContext.getString(R.string.noom_trainer_read_article_done) : appContext
                .getString(getTrainerMessageResIdForArticle(currentArticle));
    }

    @Override
    public Intent getActionIntent() {
        // No intent is supplied for this task type.
        return null;
    }

    @Override
    protected String constructTitle() {
        return appContext.getString(getTrainerMessageResIdForArticle(currentArticle));
    }

    /**
     * Only "intro" has its own message; every other key falls back to the default resource.
     */
    private static int getTrainerMessageResIdForArticle(ReadArticleTask.Article article) {
        int result = DEFAULT_ARTICLE_TRAINER_MESSAGE_RES_ID;
        if (ARTICLE_TRAINER_MESSAGE_RES_IDS.containsKey(article.key)) {
            result = ARTICLE_TRAINER_MESSAGE_RES_IDS.get(article.key);
        }
        return result;
    }

    @SuppressWarnings("unused")
    private static String getURLforArticle(ReadArticleTask.Article article) {
        return ARTICLE_URL.value() + article.key;
    }

    /**
     * Scans the articles in array order; for example, if the first three are read, it returns 3.
     * It returns -1 when every article is read.
     */
    private static int getNextUnread(Context appContext) {
        int result = -1;
        NoomTrainerSettings settings = new NoomTrainerSettings(appContext);
        for (int i = 0; i < ReadArticleTask.ARTICLES.length; i++) {
            ReadArticleTask.Article article = ReadArticleTask.ARTICLES[i];
            if (!settings.hasReadArticle(article.key)) {
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * Returns null when no unread article remains, so callers must handle having no task to
     * create.
     */
    public static ReadArticleTask createForNextUnreadArticle(Context appContext) {
        int nextArticle = getNextUnread(appContext);
        return nextArticle < 0 ? null : new ReadArticleTask(nextArticle);
    }

}
