/*
 * Contract for reading task content by id, by content type, or by published state; the list-backed
 * store and the curriculum filter in this package both implement it.
 */
package com.lorbebex.noom.trainer.goals.content;

import com.lorbebex.noom.trainer.goals.content.TaskContent;
import com.lorbebex.noom.trainer.goals.WebTaskContentType;

import java.util.List;

public interface TaskContentAdapter
{
    TaskContent getContentById(String contentId);

    List<TaskContent> getContentByType(WebTaskContentType contentType);

    List<TaskContent> getPublishedContent();

    boolean hasContentId(String contentId);
}
