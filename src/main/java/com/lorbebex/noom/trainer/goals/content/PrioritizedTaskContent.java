/*
 * Sorts task content into three priority buckets and tracks the id of each added item. Items added
 * as HIGH or MESSAGE with alwaysShowIfTargeted set also go into a separate list. A second map
 * holds a list per priority that callers store through setSelectedContent. That map starts empty,
 * so getSelectedContentByPriority returns null for a priority until something is stored for it.
 * The getters hand out the internal lists directly.
 */
package com.lorbebex.noom.trainer.goals.content;

import com.lorbebex.noom.trainer.goals.content.TaskContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PrioritizedTaskContent
{
    public enum Priority
    {
        /**
         * Each constant carries a number read through getPriority; nothing in this class sorts or
         * compares by it.
         */
        MESSAGE(50),
        HIGH(100),
        NORMAL(500);

        private int priority;

        Priority(int priority)
        {
            this.priority = priority;
        }

        public int getPriority()
        {
            return this.priority;
        }
    }

    private Map<Priority, List<TaskContent>> groups         = new HashMap<>();
    private Map<Priority, List<TaskContent>> selectedGroups = new HashMap<>();
    private Set<String>                      contentIds     = new HashSet<>();
    private List<TaskContent>                alwaysShowIfTargetedContent = new ArrayList<>();

    public PrioritizedTaskContent()
    {
        // Every constant gets an empty list, so addContent and getContentByPriority never find a
        // missing key for any priority.
        Priority[] prorities = Priority.values();
        int length = prorities.length;
        for (int i = 0; i < length; i++)
        {
            groups.put(prorities[i], new ArrayList<TaskContent>());
        }
    }

    /**
     * Adding the same item twice puts it twice in its group but once in the id set; a NORMAL item
     * never joins the always-show list, even when flagged.
     */
    public void addContent(Priority priority, TaskContent content)
    {
        groups.get(priority).add(content);
        contentIds.add(content.contentId);
        if ((priority == Priority.HIGH || priority == Priority.MESSAGE) && content.alwaysShowIfTargeted)
        {
            alwaysShowIfTargetedContent.add(content);
        }
    }

    public boolean containsContentId(String contentId)
    {
        return contentIds.contains(contentId);
    }

    public List<TaskContent> getAlwaysShowIfTargetedContent()
    {
        return alwaysShowIfTargetedContent;
    }

    public List<TaskContent> getContentByPriority(Priority priority)
    {
        return groups.get(priority);
    }

    public List<TaskContent> getSelectedContentByPriority(Priority priority)
    {
        return selectedGroups.get(priority);
    }

    /**
     * Replaces any list stored earlier for that priority and keeps the given list itself, not a
     * copy.
     */
    public void setSelectedContent(Priority priority, List<TaskContent> list)
    {
        selectedGroups.put(priority, list);
    }
}
