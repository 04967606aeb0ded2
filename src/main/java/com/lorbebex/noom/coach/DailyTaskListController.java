package com.lorbebex.noom.coach;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solveren.android.datastore.observers.DailyStepTaskLiveUpdaterObserver;
import com.solveren.android.tasks.decorators.DailyStepDecorator;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.tasklist.taskviews.TaskView;
import com.solveren.wlc.ui.tasklist.taskviews.TaskViewFactory;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.database.TasksTable;
import com.lorbebex.noom.trainer.goals.DailyTasks;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.decorator.LogMultiMealTaskDecorator;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Keeps the RecyclerView of task cards in step with DailyTasks. It listens to its own scrolling to
 * fade the week pager shadow and is told when score animations end.
 */
public class DailyTaskListController extends RecyclerView.OnScrollListener implements TaskScoreIncreasedAnimation.AnimationCompleteListener {

    public interface AnimationCompleteListener {
        void onDailyTasksUpdateAnimationFinished();
    }

    private final FragmentContext context;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView taskListContainer;
    private TaskListAdapter taskListAdapter;
    private LinearLayoutManager taskListLayoutManager;

    private DailyTasks dailyTasks;
    private AnimationCompleteListener animationCompleteListener;
    private DailyStepTaskLiveUpdaterObserver dailyStepTaskLiveUpdaterObserver;

    public DailyTaskListController(FragmentContext context, View fragmentView) {
        this.context = context;
        dailyStepTaskLiveUpdaterObserver = new DailyStepTaskLiveUpdaterObserver(context, this);

        swipeRefreshLayout = fragmentView.findViewById(R.id.task_swipe_refresh_layout);

        // Set up the task list, which has an adapter that controls the content and a layout manager that controls formatting
        taskListContainer = fragmentView.findViewById(R.id.task_container);
        taskListAdapter = new TaskListAdapter(context);
        taskListContainer.setAdapter(taskListAdapter);

        taskListLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        taskListContainer.setLayoutManager(taskListLayoutManager);

        // Add a scroll listener so we can animate the WeekPager shadow as the list scrolls under it
        fragmentView.findViewById(R.id.week_pager_shadow).setAlpha(0.0f);
        taskListContainer.addOnScrollListener(this);

        // Scroll by the initial offset once, after the first layout
        taskListContainer.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            // The listener removes itself, so the offset is applied only once. It runs after
            // layout because the budget bar positions are known only then.
            @Override public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                taskListContainer.smoothScrollBy(0, getInitalScrollOffset());
                taskListContainer.removeOnLayoutChangeListener(this);
            }
        });

        // The refresh layout is only used for its spinner, pull down to refresh is disabled
        swipeRefreshLayout.setEnabled(false);

        // Clear out anything left over from the last time
        clear();
    }

    public void updateView(DailyTasks dailyTasks, AnimationCompleteListener listener) {
        // Both fields must be set before anything below runs, because addNewTasks and
        // onAddPointsAnimationFinished read them.
        this.animationCompleteListener = listener;
        this.dailyTasks = dailyTasks;

        // The cast assumes the first LOG_MULTI_MEAL task is a LogMultiMealTaskDecorator.
        LogMultiMealTaskDecorator logMultiTaskDecorator = (LogMultiMealTaskDecorator)dailyTasks.getFirstTaskByType(Task.TaskType.LOG_MULTI_MEAL);
        if (logMultiTaskDecorator != null) {
            // Update budget bars to accommodate a new food day
            taskListAdapter.updateBudgetBarContainer(context,
                    new com.solveren.android.foodlogging.FoodEntriesTable(context).getFoodDay(logMultiTaskDecorator.getFoodDay().getDate()));
        }

        // Collect the UUIDs of the current tasks
        Set<UUID> taskUuids = new HashSet<>(dailyTasks.getTaskCount());
        for (TaskDecorator task : dailyTasks.getAllTasks()) {
            taskUuids.add(task.getUuid());
        }

        // Update the views of current tasks and scroll to the first task that animates.
        int taskIndex = 0;
        boolean didWeAnimateSomething = false;
        // Only the first task that animates causes a scroll.
        boolean shouldScroll = true;
        for (View view : taskListAdapter.getViews()) {
            if (!(view instanceof TaskView)) {
                continue;
            }

            // Only care about task views, not other views that are part of the view group
            TaskView taskView = (TaskView)view;
            if (!taskUuids.contains(taskView.getTask().getUuid())) {
                continue;
            }

            boolean taskAnimated = updateAndAnimateTask(taskView);
            if (shouldScroll && taskAnimated) {
                taskListContainer.scrollToPosition(taskIndex);
                shouldScroll = false;
            }

            didWeAnimateSomething = didWeAnimateSomething || taskAnimated;
            taskIndex++;
        }

        // If nothing is animating, new tasks can be added to the list right away.
        if (!didWeAnimateSomething) {
            addNewTasks();
        }
    }

    private void onTaskViewClicked(TaskView taskView) {
        // Update the interacted timestamp on the task
        TaskDecorator task = taskView.getTask();
        // The timestamp is stored before the action runs.
        task.updateUserInteractionTimestamps();
        TasksTable.getInstance(context).store(task);

        task.doAction(context);
    }

    /**
     * Only the first view (congratulations or upsell) and the last view (do more) are checked.
     * With no DailyTasks or an empty list, nothing changes.
     */
    public void showOrHideExtraViews() {
        // Check upsell view and congratulations view currently being shown vs. whether they should be shown or hidden
        List<View> views = taskListAdapter.getViews();
        if (dailyTasks == null || views.isEmpty()) {
            return;
        }

        View firstView = views.get(0);
        View lastView = views.get(views.size() - 1);

        boolean shouldSeeEndOfDayCongratulations = NonTaskViewHelper.shouldSeeEndOfDayCongratulations(context, dailyTasks);
        boolean shouldSeeEndOfDayUpsell = NonTaskViewHelper.shouldSeeEndOfDayUpsell(context, dailyTasks);
        boolean isEndOfDayCongratulations = NonTaskViewHelper.isEndOfDayCongratulationsView(firstView);
        boolean isEndOfDayUpsell = NonTaskViewHelper.isEndOfDayUpsellView(firstView);
        boolean isDoMoreView = NonTaskViewHelper.isDoMoreView(lastView);
        boolean firstViewIsTask = firstView instanceof TaskView;

        // Drops a non-task first view that is the wrong kind, or any non-task first view when
        // neither should show. The flags still describe the removed view, so switching from upsell
        // to congratulations means removing one and adding the other.
        if ((!firstViewIsTask && shouldSeeEndOfDayCongratulations && !isEndOfDayCongratulations) ||
            (!firstViewIsTask && shouldSeeEndOfDayUpsell && !isEndOfDayUpsell) ||
            (!shouldSeeEndOfDayCongratulations && !shouldSeeEndOfDayUpsell && !firstViewIsTask)) {
            // Remove the first non-task view, since it is not the one that should be shown
            taskListAdapter.remove(0);
        }

        // Upsell and congratulation views are mutually exclusive
        if (shouldSeeEndOfDayCongratulations && !isEndOfDayCongratulations) {
            taskListAdapter.add(NonTaskViewHelper.getNewEndOfDayCongratulationsView(context, dailyTasks.getDay()));
        } else if (shouldSeeEndOfDayUpsell && !isEndOfDayUpsell) {
            taskListAdapter.add(NonTaskViewHelper.getNewEndOfDayUpsellView(context));
        }

        // Detected only by the last view, so it is added once while it stays last.
        if (!isDoMoreView) {
            View view = NonTaskViewHelper.getNewDoMoreView(context, dailyTasks);
            taskListAdapter.addLast(view);

        }
    }

    public void setRefreshing(boolean refreshing) {
        // Display loading indicator while creating daily tasks
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    public void registerWalkUpdater() {
        dailyStepTaskLiveUpdaterObserver.register();
    }

    public void unRegisterWalkUpdater() {
        dailyStepTaskLiveUpdaterObserver.unregister();
    }

    private TaskView addTaskToList(TaskDecorator task) {
        // Create a visual representation of the task and hook up update listeners
        final TaskView taskView = TaskViewFactory.createViewForTask(context, task);
        taskView.updateView(false);
        taskView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onTaskViewClicked(taskView);
            }
        });

        // Step tasks hand their view to the live updater so step progress refreshes in place.
        if (task instanceof DailyStepDecorator) {
            dailyStepTaskLiveUpdaterObserver.setStepProgressView(taskView);
        }

        // Insert task card where it is supposed to be in the tasks list
        if (task.isExtraTask()) {
            taskListAdapter.addToBottom(taskView);
        } else {
            taskListAdapter.add(taskView);
        }

        return taskView;
    }

    private int getInitalScrollOffset() {
        int budgetBarCount = taskListAdapter.getBudgetBarCount();
        if (budgetBarCount <= 2) {
            // With two or fewer budget bars, don't scroll.
            return 0;
        } else {
            // Scroll to the bottom of the second to last budget bar.
            View scrollTo = taskListAdapter.getBudgetBarView(budgetBarCount - 2);
            // Keeps 3% of the bar's height in view, e.g. bottom 300 and height 100 give an offset
            // of 297.
            return scrollTo.getBottom() - (int)(0.03 * scrollTo.getHeight()); // keep a bit of the bar visible
        }
    }

    public void adjustTaskListContainerHeight() {
        ViewGroup.MarginLayoutParams borrowedMarginParams = (ViewGroup.MarginLayoutParams)swipeRefreshLayout.getLayoutParams();
        int margin = context.getResources().getDrawable(R.drawable.calendar_day_selector).getMinimumHeight();
        // The negative top margin pulls the layout up under the week pager, and a matching top
        // padding keeps content below it. For example, 48 px gives a margin of -48 and a padding
        // of 48.
        borrowedMarginParams.topMargin = -margin; // make the refresh layout overlap the week pager
        swipeRefreshLayout.setLayoutParams(borrowedMarginParams);
        swipeRefreshLayout.setPadding(
                swipeRefreshLayout.getPaddingLeft(), margin,
                swipeRefreshLayout.getPaddingRight(), swipeRefreshLayout.getPaddingBottom());
    }

    public boolean updateAndAnimateTask(final TaskView taskView) {
        // Returns true when an animation is under way. Only the score animation started below
        // calls back into onAddPointsAnimationFinished.
        if (taskView.updateView(true)) {
            return true;
        } else if (taskView.getTask().shouldBeAnimated()) {
            context.runOnUiThread(new Runnable() { @Override public void run() {
                TaskScoreIncreasedAnimation.startAnimation(taskView, DailyTaskListController.this);
            }});
            return true;    // an animation has been started
        } else {
            return false;
        }
    }

    @Override
    public void onAddPointsAnimationFinished(TaskView taskView) {
        TaskDecorator task = taskView.getTask();
        boolean wasAnimated = task.shouldBeAnimated();
        if (task instanceof DailyStepDecorator) {
            DailyStepDecorator dailyStepDecorator = (DailyStepDecorator)task;
            // Step tasks have no intro mode: the previous score catches up so the next comparison
            // starts from the current score.
            dailyStepDecorator.updatePreviousScore();
        }

        if (wasAnimated) {
            // Add new tasks on a later pass of the message loop
            new Handler().postDelayed(new Runnable() { @Override public void run() {
                addNewTasks();
            }}, 0);
        } else {
            // Requires updateView to have supplied a listener first.
            animationCompleteListener.onDailyTasksUpdateAnimationFinished();
        }
    }

    private void addNewTasks() {
        // If DailyTasks have not been initialized yet, do nothing.
        if (dailyTasks == null) {
            // This early return also skips notifying the listener.
            return;
        }

        // Add any tasks that don't have a view in the list yet.
        List<TaskDecorator> tasksToAdd = getNewTasksToAdd(dailyTasks.getAllTasks());
        // Removing this reversal flips the on-screen order of the new tasks.
        Collections.reverse(tasksToAdd);

        if (!tasksToAdd.isEmpty()) {
            for (TaskDecorator task : tasksToAdd) {
                addTaskToList(task);
            }

            taskListContainer.scrollToPosition(0);
        }

        // The listener is notified even when nothing was added.
        animationCompleteListener.onDailyTasksUpdateAnimationFinished();
    }

    public void addExtraTaskOrMoveToTop(TaskDecorator task) {
        // Find the index of an existing view with the same UUID, if any.
        int existingViewIndex = -1;
        List<View> views = taskListAdapter.getViews();
        for (int i=0; i<views.size(); ++i) {
            View view = views.get(i);
            if (view instanceof TaskView && task.getUuid().equals(((TaskView)view).getTask().getUuid())) {
                // Found a matching UUID in the list, update index so we know we don't have to add it twice
                existingViewIndex = i;
                break;
            }
        }

        if (existingViewIndex >= 0) {
            // Only move existing views where the task should be animated
            if (task.shouldBeAnimated()) {
                taskListAdapter.moveViewToTop(existingViewIndex);
                taskListContainer.scrollToPosition(0);
            }
        } else {
            addTaskToList(task);
        }
    }

    public void finishOngoingAnimations() {
        for (TaskView taskView : getTaskViews()) {
            // Finish up any current animations immediately.
            if (taskView.getAnimation() != null) {
                taskView.showPointsAndFeedbackView(false);
                // Refresh the view so the current state is showing before continuing on.
                taskView.updateView(false);
                taskView.clearAnimation();
            }
        }
    }

    public List<TaskView> getTaskViews() {
        List<TaskView> taskViews = new ArrayList<>();
        for (View view : taskListAdapter.getViews()) {
            if (view instanceof TaskView) {
                taskViews.add((TaskView)view);
            }
        }

        return taskViews;
    }

    /**
     * Returns tasks whose UUID has no view yet. A UUID repeated within allTasks is returned each
     * time, because only existing views are checked.
     */
    private List<TaskDecorator> getNewTasksToAdd(List<TaskDecorator> allTasks) {
        ArrayList<TaskDecorator> result = new ArrayList<>();
        Set<UUID> uids = new HashSet<>();
        for (TaskView taskView : getTaskViews()) {
            uids.add(taskView.getTask().getUuid());
        }

        for (TaskDecorator task : allTasks) {
            if (!uids.contains(task.getUuid())) {
                result.add(task);
            }
        }

        return result;
    }

    public void clear() {
        taskListAdapter.clear();
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // The buffer is the elevation plus the budget bar list height, when bars are present.
        int buffer = context.getResources().getDimensionPixelSize(R.dimen.elevation);
        if (taskListAdapter.getCoachScreenBudgetBarsController() != null) {
            buffer += taskListAdapter.getCoachScreenBudgetBarsController().getBudgetBarListHeight();
        }

        float scrollAmount = recyclerView.computeVerticalScrollOffset();

        // Alpha runs from 0 to 1. For example, a buffer of 400 and a scroll of 100 give 0.25, and
        // any scroll of 400 or more gives 1.
        float alpha = Math.min((float)buffer, scrollAmount) / (float)buffer;

        // Fade in the week pager drop shadow as the list scrolls.
        context.findViewById(R.id.week_pager_shadow).setAlpha(alpha);
    }

    public void hideBudgetBar(boolean hidden) {
        if (hidden) {
            taskListAdapter.setBudgetBarVisibility(View.GONE);
        } else {
            taskListAdapter.setBudgetBarVisibility(View.VISIBLE);
        }
    }

    public DailyTasks getDailyTasks() {
        return dailyTasks;
    }
}
