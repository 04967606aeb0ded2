/*
 * Indexes a fixed list of task content in memory, all in one pass of the constructor. It keeps
 * three views: by id, by content type, and the published subset. Each view keeps the input order.
 * The queries return these stored collections themselves, not copies, so a caller that changes a
 * returned list changes this adapter.
 */
package com.lorbebex.noom.trainer.goals.content;

import com.lorbebex.noom.trainer.goals.content.TaskContent;
import com.lorbebex.noom.trainer.goals.WebTaskContentType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListTaskContentAdapter implements TaskContentAdapter
{
    List<TaskContent>                            publishedContent = new ArrayList<>();
    /**
     * One entry per id; with duplicate ids in the input, the last item wins here while earlier
     * ones stay in the other two views.
     */
    Map<String, TaskContent>                     contentById      = new HashMap<>();
    Map<WebTaskContentType, List<TaskContent>> contentByType    = new HashMap<>();

    public ListTaskContentAdapter(final List<TaskContent> list)
    {
        for (TaskContent content : list)
        {
            contentById.put(content.contentId, content);
            // A type's sublist is created the first time that type appears, so only types present
            // in the input get a key.
            List<TaskContent> sublist = contentByType.get(content.contentType);
            if (sublist == null)
            {
                sublist = new ArrayList<>();
                contentByType.put(content.contentType, sublist);
            }
            sublist.add(content);
            // Only flagged items join the published list, yet unpublished items are still found by
            // id and by type.
            if (content.isPublished)
            {
                publishedContent.add(content);
            }
        }
    }

    @Override
    public TaskContent getContentById(String contentId)
    {
        return contentById.get(contentId);
    }

    @Override
    public List<TaskContent> getContentByType(WebTaskContentType contentType)
    {
        // A type with no content gives null, not an empty list.
        return contentByType.get(contentType);
    }

    @Override
    public List<TaskContent> getPublishedContent()
    {
        return publishedContent;
    }

    @Override
    public boolean hasContentId(String contentId)
    {
        return contentById.get(contentId) != null;
    }
}
