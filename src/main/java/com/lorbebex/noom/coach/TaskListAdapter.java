/*
 * Feeds a RecyclerView from an ordered list of ready-made views. Every row uses one generic
 * container, and binding moves the row's view into that container. Public indexes for remove and
 * moveViewToTop count tasks only, so they are shifted past the header entry at position 0. add
 * places a TaskView before the first existing TaskView and any other view right after the header;
 * addToBottom places a TaskView after the last one. The budget bars controller is created on the
 * first updateBudgetBarContainer call and only updated after that.
 */
package com.lorbebex.noom.coach;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solveren.android.common.ViewUtils;
import com.solveren.android.foodlogging.models.FoodDay;
import com.solveren.wlc.ui.tasklist.taskviews.TaskView;
import com.lorbebex.noom.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * A RecyclerView adapter over a list of views, whose first entry is the budget bar container.
 */
public class TaskListAdapter extends RecyclerView.Adapter {

	/**
	 * Number of header entries before the task rows; adds to a task index to give an adapter
	 * position, so task 0 is position 1.
	 */
	private final int TOP_VIEW_OFFSET = 1;

	private static class TaskListViewHolder extends RecyclerView.ViewHolder {

		private FrameLayout container;

		public TaskListViewHolder(View view) {
			super(view);
			container = view.findViewById(R.id.single_task_view_container);
		}

		public void clearContainer() {
			container.removeAllViews();
		}

		/**
		 * A View can have only one parent, and a holder used earlier may still hold this view, so
		 * it is detached before being added.
		 */
		public void replaceTaskView(View newTaskView) {
			com.lorbebex.common.android.uiutils.ViewUtils.disconnectViewFromParent(newTaskView);
			container.addView(newTaskView, 0);
		}
	}

	private LayoutInflater inflater;
	private List<View> views;

	private View budgetBarsList;
	private LinearLayout budgetBars;
	private CoachScreenBudgetBarsController coachScreenBudgetBarsController;

	public TaskListAdapter(Context applicationContext) {
		inflater = LayoutInflater.from(applicationContext);
		views = new ArrayList<View>();
		setupBudgetBarContainer();
	}

	private void setupBudgetBarContainer() {
		budgetBarsList = inflater.inflate(R.layout.coach_screen_budget_bars_list, null);
		budgetBars = budgetBarsList.findViewById(R.id.budget_bar_list);
		views.add(budgetBarsList);
	}

	/**
	 * Example: with views [bar, A, T1, T2], where only T1 and T2 are TaskViews, the loop over [A,
	 * T1, T2] counts past A to index 2 and stops at T1, so a new TaskView goes between A and T1.
	 * If no TaskView exists, the index ends at views.size() and the view is appended.
	 */
	public void add(View newView) {
		int index = TOP_VIEW_OFFSET;
		if (newView instanceof TaskView) {
			// Insert TaskView view to be the first TaskView
			Iterator<View> iterator = getViews().iterator();
			while (iterator.hasNext() && !(iterator.next() instanceof TaskView)) {
				index++;
			}
		}

		views.add(index, newView);
		notifyItemInserted(index);
	}

	/**
	 * Appends at the very end whatever the view's type.
	 */
	public void addLast(View view) {
		views.add(view);
		notifyItemInserted(views.size() - 1);
	}

	/**
	 * Inserts a {@link TaskView} right after the last TaskView; any other view is appended at the end.
	 */
	public void addToBottom(View view) {
		// Beginning offset of views that are after the last TaskView
		int indexOfViewsAfter = views.size();

		// Iterate over all views
		ListIterator<View> iterator = views.listIterator(views.size());
		if (view instanceof TaskView) {
			// Find the last TaskView
			while (iterator.hasPrevious()) {
				View v = iterator.previous();
				if (v instanceof TaskView) {
					break;
				}
				indexOfViewsAfter--;
			}
		}

		// Example: for [bar, T1, F], adding a TaskView steps back over F to index 2 and stops at
		// T1, so it lands after T1. When no TaskView is found, the loop reaches the header and the
		// count drops to 0; the max of 1 keeps the header at position 0.
		int index = Math.max(1, indexOfViewsAfter);

		views.add(index, view);
		notifyItemInserted(index);
	}

	public void clear() {
		// Removes every row except the budget bar header.
		views.subList(TOP_VIEW_OFFSET, views.size()).clear();
		notifyDataSetChanged();
	}

	public int getBudgetBarCount() {
		return budgetBars.getChildCount();
	}

	/**
	 * The argument is a child index within the budget bar layout.
	 */
	public View getBudgetBarView(int id) {
		return budgetBars.getChildAt(id);
	}

	public CoachScreenBudgetBarsController getCoachScreenBudgetBarsController() {
		return coachScreenBudgetBarsController;
	}

	@Override
	public int getItemCount() {
		return views.size();
	}

	/**
	 * A read-only window onto the rows after the header. Because it is a sublist, a fresh one is
	 * needed after any add or remove.
	 */
	public List<View> getViews() {
		return Collections.unmodifiableList(views.subList(TOP_VIEW_OFFSET, views.size()));
	}

	/**
	 * Remove, then add. A TaskView goes before the first remaining TaskView; any other view goes
	 * to position 1.
	 */
	public void moveViewToTop(int taskIndex) {
		add(remove(taskIndex));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Positions include the header, so position 0 binds the budget bar container.
		View view = views.get(position);
		TaskListViewHolder taskHolder = (TaskListViewHolder) holder;
		taskHolder.replaceTaskView(view);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = inflater.inflate(R.layout.single_task_list_view, parent, false);

		return new TaskListViewHolder(v);
	}

	@Override
	public void onViewRecycled(RecyclerView.ViewHolder holder) {
		super.onViewRecycled(holder);

		TaskListViewHolder taskHolder = (TaskListViewHolder) holder;
		taskHolder.clearContainer();
	}

	/**
	 * taskIndex excludes the header, so task 0 removes adapter position 1.
	 */
	public View remove(int taskIndex) {
		int index = taskIndex + TOP_VIEW_OFFSET;
		View view = views.remove(index);
		notifyItemRemoved(index);
		return view;
	}

	public void setBudgetBarVisibility(int visibility) {
		budgetBarsList.setVisibility(visibility);
	}

	public void updateBudgetBarContainer(Context context, FoodDay foodDay) {
		// The first call creates the controller and adds the bars for this day; later calls only
		// update them.
		if (coachScreenBudgetBarsController == null) {
			coachScreenBudgetBarsController =
					new CoachScreenBudgetBarsController(context, budgetBarsList);
			coachScreenBudgetBarsController.addBudgetBars(foodDay, true);
		} else {
			coachScreenBudgetBarsController.update(foodDay);
		}
	}

}
