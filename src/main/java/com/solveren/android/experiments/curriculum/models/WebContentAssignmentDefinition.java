/*
 * Web-content assignment describing what to show: content type and id, plus an optional URL, audio
 * resource and article triggers. When JSON omits them, articleDuration stays 120 and
 * hideMenuButton stays false.
 */
package com.solveren.android.experiments.curriculum.models;

import com.solveren.program.curriculum.ArticleTrigger;
import com.solveren.program.curriculum.AudioResource;
import com.lorbebex.noom.trainer.goals.WebTaskContentType;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class WebContentAssignmentDefinition extends AssignmentDefinition {

    public @Nonnull WebTaskContentType contentType;
    public @Nullable String contentUrl;
    public @Nullable AudioResource audioResource;
    public @Nonnull String contentId;
    public int articleDuration = 120;
    public boolean hideMenuButton = false;
    public @Nullable List<ArticleTrigger> articleTriggers;

    @Deprecated
    @Nullable public String titleDone;
}
