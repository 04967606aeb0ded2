/*
 * Shows every published task content as a searchable list for debugging. onViewCreated builds the
 * adapter and connects the search box to the adapter's filter. onResume asks the task-content
 * database manager for the database once; when it is available, LoadDataTask turns each published
 * item into a decorated web task off the main thread and adds the results to the adapter.
 */
package com.lorbebex.noom.trainer.debug;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.ListFragment;

import com.solveren.android.common.async.NoomAsyncTask;
import com.solveren.common.utils.DateUtils;
import com.solveren.wlc.databases.DatabaseLoadingAdapter;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.utils.LocaleUtils;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.database.TaskContentDatabaseDefinition;
import com.lorbebex.noom.trainer.database.TaskContentTable;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.content.TaskContent;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;
import com.lorbebex.noom.trainer.goals.generation.TaskContentFilter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class SearchAvailableTasksFragment extends ListFragment {

    private SearchAvailableTasksAdapter adapter;

    private FragmentContext context;
    private View containerView;
    /**
     * Stops each resume from loading the tasks again. onViewCreated resets it, so a newly created
     * view loads them once.
     */
    private boolean tasksRequested;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.available_tasks_screen, container, false);
        return containerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (tasksRequested) {
            return;
        }
        tasksRequested = true;
        TaskContentDatabaseDefinition.getInstance().getManager(context)
                .requestDatabase(new DatabaseLoadingAdapter<TaskContentDatabaseDefinition>() {
            @Override
            public void onDatabaseAvailable(PreloadedDatabase<TaskContentDatabaseDefinition> preloadedDatabase) {
                // Uses the context and adapter that were current when onResume ran; onViewCreated
                // sets both before that point in the lifecycle.
                new LoadDataTask(context, adapter, preloadedDatabase).executeInParallel();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.context = new FragmentContext(this);

        adapter = new SearchAvailableTasksAdapter(context, new ArrayList<TaskDecorator>());
        tasksRequested = false;
        setListAdapter(adapter);

        EditText textBox = containerView.findViewById(R.id.available_tasks_search_box);
        // The watcher is given the adapter's filter, so edits in the box drive TaskSearchFilter.
        SearchTextWatcher textWatcher = new SearchTextWatcher(adapter.getFilter());
        textBox.addTextChangedListener(textWatcher);
        textBox.requestFocus();
    }


    static class LoadDataTask extends NoomAsyncTask<Void, Void, List<TaskDecorator>> {

        private final Context context;
        private final SearchAvailableTasksAdapter adapter;
        private final PreloadedDatabase<TaskContentDatabaseDefinition> database;

        public LoadDataTask(Context context,
                            SearchAvailableTasksAdapter adapter,
                            PreloadedDatabase<TaskContentDatabaseDefinition> database) {
            super(context);
            this.context = context;
            this.adapter = adapter;
            this.database = database;
        }

        @Override
        protected void onPostExecute(List<TaskDecorator> tasks) {
            super.onPostExecute(tasks);

            // Adds the tasks one by one and notifies once at the end. If filtering has already
            // run, the adds go into the master copy and appear only after the next filter pass.
            for( TaskDecorator task : tasks ) {
                adapter.add(task);
            }

            adapter.notifyDataSetChanged();
        }

        @Override
        protected List<TaskDecorator> performInBackground(Void... params) {
            TaskContentTable table = new TaskContentTable(database);
            List<TaskContent> allTasks = table.getPublishedContent();
            // Drops, in place, the entries that do not suit the current language before any
            // decorating.
            TaskContentFilter.removeContentBasedOnUserLanguage(allTasks, LocaleUtils.getCurrentLanguage());

            List<TaskDecorator> decoratedTasks = new ArrayList<TaskDecorator>();

            // Every task gets the same start-of-day time and its own random UUID.
            Calendar now = DateUtils.getBeginningOfDay(Calendar.getInstance());
            for( TaskContent content : allTasks ) {
                Task webTask = content.asWebTask();
                webTask.setUuid(UUID.randomUUID());
                webTask.setTime(now);
                TaskDecorator decoratedTask = TaskDecorator.decorateTask(webTask, context);
                // Content that decorateTask cannot decorate comes back null and is left out of the
                // list.
                if (decoratedTask != null) {
                    decoratedTasks.add(decoratedTask);
                }
            }

            return decoratedTasks;
        }
    }
}
