/*
 * Hides every task content item that does not belong to one curriculum, by wrapping another
 * adapter and filtering what it returns. An item belongs when its curriculum set holds the
 * lower-cased name of the chosen curriculum code. A lookup by id returns null for an item that
 * does not belong. The list queries copy the inner result and remove non-matching entries from the
 * copy. hasContentId goes through the filtered lookup, so it always agrees with getContentById.
 */
package com.lorbebex.noom.trainer.goals.content;

import com.solveren.program.model.CurriculumCode;
import com.lorbebex.noom.trainer.goals.content.TaskContent;
import com.solveren.util.StringUtilsKt;
import com.lorbebex.noom.trainer.goals.WebTaskContentType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CurriculumFilteringTaskContentAdapter implements TaskContentAdapter
{
    /**
     * Source of all content; this class only reads from it.
     */
    TaskContentAdapter     innerAdapter;
    CurriculumCode curriculum;

    public CurriculumFilteringTaskContentAdapter(TaskContentAdapter innerAdapter, CurriculumCode curriculum)
    {
        this.innerAdapter = innerAdapter;
        this.curriculum = curriculum;
    }

    /**
     * Compares by lower-casing the enum constant's name with the server locale and testing
     * membership, so a constant named FOO matches only a set holding "foo", not "Foo".
     */
    private static boolean doesContentMatchCurriculum(TaskContent content, CurriculumCode curriculum)
    {
        return content.curriculumSet.contains(curriculum.name().toLowerCase(StringUtilsKt.getServerLocale()));
    }

    /**
     * Removes through the iterator so entries can be dropped during the walk; the list must be
     * mutable, which the callers here ensure by passing a fresh ArrayList.
     */
    private static void removeContentBasedOnCurriculum(List<TaskContent> taskContentList, CurriculumCode curriculum)
    {
        Iterator<TaskContent> it = taskContentList.iterator();
        while (it.hasNext())
        {
            TaskContent content = it.next();

            if (!doesContentMatchCurriculum(content, curriculum))
            {
                it.remove();
            }
        }
    }

    @Override
    public TaskContent getContentById(String contentId)
    {
        TaskContent content = innerAdapter.getContentById(contentId);

        // An id the inner adapter lacks and an item of another curriculum both give null, so
        // callers cannot tell the two cases apart.
        if (content == null || !doesContentMatchCurriculum(content, curriculum))
        {
            return null;
        }
        return content;
    }

    @Override
    public List<TaskContent> getContentByType(WebTaskContentType contentType)
    {
        // A copy of the inner adapter's list is trimmed and handed back, so the inner adapter's own
        // lists stay whole for other curricula.
        List<TaskContent> list = new ArrayList<>(innerAdapter.getContentByType(contentType));
        removeContentBasedOnCurriculum(list, curriculum);
        return list;
    }

    @Override
    public List<TaskContent> getPublishedContent()
    {
        // Same copy-then-trim as getContentByType, so the inner published list keeps its full
        // contents.
        List<TaskContent> list = new ArrayList<>(innerAdapter.getPublishedContent());
        removeContentBasedOnCurriculum(list, curriculum);
        return list;
    }

    @Override
    public boolean hasContentId(String contentId)
    {
        // Uses this class's filtered lookup rather than the inner hasContentId, so content of
        // other curricula reports as absent.
        TaskContent content = getContentById(contentId);
        return content != null;
    }
}
