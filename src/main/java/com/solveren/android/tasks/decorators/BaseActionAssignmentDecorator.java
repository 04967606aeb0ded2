/*
 * Adapts a logged action, a scheduled assignment, or both to the TaskDecorator interface, leaving
 * titles, icons and the launch intent to subclasses. Built from an assignment, the action becomes
 * the most recently updated of the assignment's expanded actions, or null when it has no linked
 * actions. computeScore refreshes whichever object is the source from the repositories before
 * reading the score, so later calls see stored changes. doAction records a task-opened analytics
 * event and starts the subclass's intent, adding the action's UUID when one exists.
 */
package com.solveren.android.tasks.decorators;

import android.content.Context;
import android.content.Intent;

import com.solveren.analytics.mixpanel.LegacyMixpanelClient;
import com.solveren.android.metrics.CoachMixpanelEvent;
import com.solveren.common.utils.DateUtils;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.ActionUtils;
import com.solveren.shared.datastore.Assignment;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.Collections;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class BaseActionAssignmentDecorator<
    TActionType extends Action,
    TAssignmentType extends Assignment> extends TaskDecorator {
  /**
   * Either field may be null; the action constructor leaves assignment null, which makes the task
   * an extra task with a fixed score of 1.
   */
  protected TActionType action;
  protected TAssignmentType assignment;

  public BaseActionAssignmentDecorator(Context context, TActionType action) {
    super(context);
    this.action = action;
  }

  public BaseActionAssignmentDecorator(Context context, TAssignmentType assignment) {
    super(context);
    setAssignment(assignment);
  }

  /**
   * Returns the name of the action or assignment type, or null if there is neither.
   */
  @Nullable
  private String getTypeName() {
    if (action != null) {
      return Action.getTypeName(action.getClass());
    } else if (assignment != null) {
      return Assignment.getTypeName(assignment.getClass());
    }
    return null;
  }

  private void setAssignment(TAssignmentType assignment) {
    this.assignment = assignment;
    // Checks the linked actions but picks from the expanded ones, so the assignment should already
    // be expanded; reloadAssignment expands it before calling here.
    if (this.assignment.getLinkedActions().size() > 0) {
      action = (TActionType) ActionUtils.getLatestUpdatedAction(this.assignment.getExpandedActions());
    } else {
      action = null;
    }
  }

  @Override
  public float computeScore() {
    // An assignment takes priority; reloading it also re-derives the action, so reloadAction runs
    // only for action-only tasks.
    if (assignment != null) {
      reloadAssignment();
    } else {
      reloadAction();
    }
    return getScore();
  }

  @Override
  public void doAction(Context context) {
    Intent intent = getActionIntent();
    if (intent == null) {
      // Some subclasses of BaseActionAssignmentDecorator don't return an intent.
      // In those cases doAction() should have an empty implementation.
      return;
    }

    // Tracked only when there is an intent to start, and before the UUID extra is added.
    trackTaskOpenEvent();

    if (action != null) {
      intent.putExtra("com.lorbebex.noom.trainer.goals.decorator.uuidExtra", action.getUuid());
    }
    context.startActivity(intent);
  }

  public boolean fromExternalDataSource() {
    return action != null && action.fromExternalDataSource();
  }

  @Override
  public LocalDate getDate() {
    // Unlike getUuid, the assignment's start date wins over the action's date; getTime converts
    // whatever this returns, null included.
    if (assignment != null) {
      return assignment.getStartDate();
    }

    if (action != null) {
      return action.getDate();
    }

    return null;
  }

  @Override
  public String getPromptUri() {
    return null;
  }

  @Override
  public float getScore() {
    // Action-only tasks score 1, so the base isDone threshold of 0.8 always treats them as done.
    return assignment != null ? assignment.getScore() : 1;
  }

  /**
   * Returns task's action type(s): the type of the assigned action if there is one,
   * otherwise the assignment's action types.
   *
   * @return set of action types or empty set
   */
  @SuppressWarnings("unchecked")
  @Nonnull
  public Set<Class<? extends TActionType>> getActionTypes() {
    if (action != null) {
      // Unchecked cast: the runtime class of the action is assumed to fit the subclass's action
      // type.
      return Collections.<Class<? extends TActionType>> singleton((Class<? extends TActionType>) action.getClass());
    }
    
    if(assignment != null) { 
      return assignment.getActionTypes();
    }

    return Collections.emptySet();
  }

  public @Nullable Class<? extends Assignment> getAssignmentType() {
    if (assignment != null) {
      return assignment.getClass();
    }
    return null;
  }

  @Override
  public Task getTask() {
    return null;
  }

  @Override
  public Calendar getTime() {
    return DateUtils.getCalendarFromLocalDate(getDate());
  }

  @Override
  public Task.TaskType getType() {
    return Task.TaskType.UNKNOWN;
  }

  @Override
  public UUID getUuid() {
    // The action's UUID is preferred, so a task with both objects reports the action's identity.
    if (action != null) {
      return action.getUuid();
    }
    if (assignment != null) {
      return assignment.getUuid();
    }
    return null;
  }

  @Override
  public boolean hasPromptUri() {
    return false;
  }

  @Override
  public boolean isDone() {
    // Strict comparison: a score of exactly 0.8 is not done, 0.81 is.
    return getScore() > 0.8f;
  }

  @Override
  public boolean isExtraTask() {
    return assignment == null;
  }

  @SuppressWarnings("unchecked")
  protected void reloadAction() {
    // Requires a non-null action, since its class and UUID are the lookup key.
    TActionType tempAction = (TActionType) ContextExtensionsKt.serviceLocator(appContext).actionRepo().getBlocking(action.getClass(), action.getUuid());

    // Without an assignment, keep the current action instance when no stored action was found.
    if (tempAction != null || assignment != null) {
      // With an assignment present, a missing stored action clears the field instead of keeping
      // the old one.
      action = tempAction;
    }
  }

  protected void reloadAssignment() {
    ContextExtensionsKt.serviceLocator(appContext).assignmentRepo().getBlocking(assignment.getClass(), assignment.getUuid());
    // A single assignment should always be expanded accordingly.
    Assignment assignment = ContextExtensionsKt.serviceLocator(appContext).assignmentRepo().getBlocking(this.assignment.getClass(), this.assignment.getUuid());
    // If the stored assignment is no longer found, the current assignment and action are kept
    // unchanged.
    if (assignment != null) {
      // Expansion must happen before setAssignment so that getExpandedActions has actions to
      // choose from.
      ContextExtensionsKt.serviceLocator(appContext).legacyTaskService().expandAssignmentsBlocking(Collections.<Assignment<? extends Action>>singletonList(assignment));
      setAssignment((TAssignmentType) assignment);
    }
  }

  @Override
  public void setScore(float score) {
  }

  @Override
  protected void trackTaskOpenEvent() {
    // taskCategory is a fixed string, and taskType is null when the task has neither an action nor
    // an assignment.
    LegacyMixpanelClient.getInstance()
        .event(CoachMixpanelEvent.TASK_OPENED.eventName)
        .property("taskTitle", this.getTitle())
        .property("taskCategory", "HARDCODED")
        .property("taskType", getTypeName())
        .track();
  }

  @Override
  public void updateUserInteractionTimestamps() {
  }

  @Override
  public boolean usesTaskTableStorage() {
    return false;
  }
}
