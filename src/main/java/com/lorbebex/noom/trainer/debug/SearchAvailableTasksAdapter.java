/*
 * Lists task decorators for the debug search screen, filters them by a text query and lets a tap
 * either add a task to today or preview it. It keeps two lists: filteredItems is what the list
 * shows, and unFilteredItems is a full copy made the first time the filter runs. From then on, add
 * writes into that copy, and new items reach the screen only through the next filter pass. mLock
 * guards the copy, because Android runs performFiltering on a worker thread while add runs on the
 * UI thread.
 */
package com.lorbebex.noom.trainer.debug;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.solveren.common.utils.DateUtils;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.tasklist.taskviews.TaskView;
import com.solveren.wlc.ui.tasklist.taskviews.TaskViewFactory;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.database.TasksTable;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;
import com.lorbebex.noom.trainer.goals.decorator.WebTaskDecorator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SearchAvailableTasksAdapter extends ArrayAdapter<TaskDecorator> implements View.OnClickListener {

    /**
     * Backs every count, view and item lookup. Filter results replace it, so after filtering it is
     * no longer the list passed to the superclass.
     */
    private List<TaskDecorator> filteredItems;

    /**
     * Null until the first filter pass; after that it is the master list of all tasks.
     */
    private ArrayList<TaskDecorator> unFilteredItems = null; 
    private final Object mLock = new Object();
    private Filter searchFilter;
    private FragmentContext context;

    public SearchAvailableTasksAdapter(FragmentContext context, ArrayList<TaskDecorator> filteredItems) {
        // The layout resource is -1 because getView builds its own views and never inflates a
        // resource.
        super(context, -1, filteredItems);
        this.context = context;
        this.filteredItems = filteredItems;
    }

    /**
     * Sets the task's time to the start of the current day, stores it in the tasks table and
     * closes the screen.
     */
    private void addTaskForCurrentDayAndFinish(TaskDecorator task) {
        // schedule the task for "today"
        task.setTime(DateUtils.getBeginningOfDay(Calendar.getInstance()));
        TasksTable.getInstance(context).store(task);
        context.finish();
    }

    @Override
    public int getCount() {
        if (null == filteredItems)
            return 0;
        else
            return filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        if ( searchFilter == null ) {
            searchFilter = new TaskSearchFilter();
        }

        return searchFilter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Builds a new TaskView on every call instead of reusing convertView. A null entry yields
        // a null view.
        TaskDecorator task = filteredItems.get(position);
        if (task != null) {
            TaskView taskView = TaskViewFactory.createViewForTask(context, task);
            taskView.updateView(false);
            taskView.setOnClickListener(this);
            return taskView;
        }

        return null;
    }


    @Override
    public void onClick(View view) {
        // The positive button adds the task to today and closes the screen; the negative button
        // previews it by running the task's action.
        if (view instanceof TaskView) {
            final TaskDecorator task = ((TaskView) view).getTask();
            SimpleDialog.createSimpleDialog(context)
                    .withTitle("Add/Preview Task")
                    .withText("Select to either preview a task or add it to today's tasks.")
                    .withPositiveButton(R.string.noom_search_tasks_add_button)
                    .withNegativeButton(R.string.noom_search_tasks_preview_button)
                    .withOnClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch( which ) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    addTaskForCurrentDayAndFinish(task);
                                    break;
                                case DialogInterface.BUTTON_NEGATIVE:
                                    task.doAction(context);
                                    break;
                            }
                        }
                    })
                    .show();
        }
    }


    /**
     * Before any filter pass, the item goes straight into the shown list. Afterwards it goes into
     * the master copy and appears only once the filter runs again.
     */
    @Override
    public void add(TaskDecorator object) {
        synchronized (mLock) {
            if(unFilteredItems != null) {
                unFilteredItems.add(object);
            } else {
                filteredItems.add(object);
            }
        }
    }

    @Override
    public TaskDecorator getItem(int position) {
        return filteredItems.get(position);
    }

    @Override
    public int getPosition(TaskDecorator item) {
        return filteredItems.indexOf(item);
    }

    private class TaskSearchFilter extends Filter
    {
        @Override
        protected FilterResults performFiltering(CharSequence constraint)
        {
            FilterResults results = new FilterResults();

            // On the first pass, the shown list is copied to become the master list.
            if(unFilteredItems == null)
            {
                synchronized (mLock) {
                    unFilteredItems =  new ArrayList<TaskDecorator>(filteredItems);
                }
            }

            // An empty or null query yields a copy of every task.
            if (constraint == null || constraint.length() == 0)
            {
                synchronized (mLock)
                {
                    ArrayList<TaskDecorator> list =  new ArrayList<TaskDecorator>(unFilteredItems);
                    results.values = list;
                    results.count = list.size();
                }
            }
            else
            {
                String filterString = constraint.toString(); 
                ArrayList<TaskDecorator> newValues = new ArrayList<TaskDecorator>();

                // Takes a snapshot under the lock, so the matching loop runs without holding it
                // while add may run.
                ArrayList<TaskDecorator> snapshot;
                synchronized (mLock) {
                    snapshot = new ArrayList<TaskDecorator>(unFilteredItems);
                }

                for(TaskDecorator task : snapshot)
                {
                    // Matching is a case-insensitive substring test on the title, with
                    // "|contentId" appended for web tasks. For example, title "Drink Water" with
                    // content id 42 becomes "drink water|42", so both "ter|4" and "42" match it.
                    String titleAndId = task.getTitle();
                    if (task.getType() == Task.TaskType.WEB) {
                        WebTaskDecorator webTask = (WebTaskDecorator)task;
                        titleAndId += "|" + webTask.getContentId();
                    }
                    if (titleAndId.toLowerCase(Locale.getDefault()).contains(filterString.toLowerCase(Locale.getDefault())))
                    {
                        newValues.add(task);
                    }
                }

                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results)
        {
            //noinspection unchecked
            filteredItems = (List<TaskDecorator>) results.values;
            // An empty result invalidates the list instead of only reporting a change.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
