/*
 * Shows a saved article through the web task flow, in two cases: alongside a web task, or on its
 * own when the task is null. The action intent adds the article's id and title to the web task
 * intent. The fragment parameters mark it as a saved article only when there is no task or the
 * task is done. The URI comes from the task when there is one, and from the article's content URL
 * otherwise.
 */
package com.lorbebex.noom.trainer.goals.decorator;

import android.content.Context;
import android.content.Intent;

import com.solveren.shared.savedarticles.model.SavedArticle;
import com.lorbebex.noom.trainer.goals.WebTask;
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskFragmentParameters;

public class SavedArticleDecorator extends WebTaskDecorator {
    /**
     * Supplies the content id, title, slide id and content URL used below.
     */
    private SavedArticle article;

    public SavedArticleDecorator(SavedArticle article, WebTask task, Context appContext) {
        super(task, appContext);
        this.article = article;
    }

    @Override
    public Intent getActionIntent() {
        Intent intent = super.getActionIntent();
        intent.putExtra("presentSavedArticle", true);
        intent.putExtra("saved_article_content_id", article.contentId);
        intent.putExtra("saved_article_title", article.title);
        return intent;
    }

    @Override
    public WebTaskFragmentParameters getExtraFragmentParameters() {
        WebTaskFragmentParameters extraParams = super.getExtraFragmentParameters();

        // An open task keeps the plain web task parameters; saved-article mode applies only with
        // no task or a completed one.
        if (task == null || task.isDone()) {
            extraParams.setSavedArticle(true);

            String slideId = article.slideId;
            if (slideId != null) {
                extraParams.setSlide(slideId);
            }

            // Review mode and earlier answers are added only when a completed task exists to read
            // them from.
            if (task != null) {
                extraParams.setReview(true);

                String challengesAndSurveyResults = task.getContentDataValue("challengeAndSurveyResults");
                if (challengesAndSurveyResults != null) {
                    extraParams.setAnswers(challengesAndSurveyResults);
                }
            }
        }

        return extraParams;
    }

    @Override
    public String getTaskUri() {
        String taskUri = constructTaskUri(article.contentUrl);
        // The article URI is built in every case but is used only when there is no task.
        return task != null ? super.getTaskUri() : taskUri;
    }
}
