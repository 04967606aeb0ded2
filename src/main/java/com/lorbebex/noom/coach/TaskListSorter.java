/*
 * Orders task decorators for display by mapping each one to a Rank and comparing the ranks.
 * getSortedTasks sorts a shallow clone, so the caller's list keeps its order. Collections.sort is
 * stable, so tasks of equal rank keep their relative order.
 */
package com.lorbebex.noom.coach;

import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class TaskListSorter implements Comparator<TaskDecorator> {

    static public ArrayList<TaskDecorator> getSortedTasks(ArrayList<TaskDecorator> taskList){
        ArrayList<TaskDecorator> sortedTasks = (ArrayList<TaskDecorator>) taskList.clone();
        Collections.sort(sortedTasks, new TaskListSorter());
        return sortedTasks;
    }

    @Override
    public int compare(TaskDecorator task1, TaskDecorator task2) {
        Rank rank1 = getRank(task1);
        Rank rank2 = getRank(task2);
        return rank1.compareTo(rank2);
    }

    /**
     * The first matching check wins. The five type checks come before isDone, so a finished steps
     * task still ranks STEPS. isDone comes before the Google Fit and locked checks, so a finished
     * connect task ranks DONE.
     */
    private Rank getRank(TaskDecorator task) {
        Rank rank;
        if(task.getType() == Task.TaskType.COACH_INTRODUCTION){
            rank = Rank.COACH_INTRODUCTION;
        }
        else if(task.getType() == Task.TaskType.COACH_CUSTOM){
            rank = Rank.COACH_CUSTOM;
        }
        else if(task.getType() == Task.TaskType.LOG_MULTI_MEAL){
            rank = Rank.LOG_MEAL;
        }
        else if(task.getType() == Task.TaskType.STEPS){
            rank = Rank.STEPS;
        }
        else if(task.getType() == Task.TaskType.WEEKLY_EXERCISE){
            rank = Rank.WEEKLY_EXERCISE;
        }
        else if(task.isDone()){
            rank = Rank.DONE;
        }
        else if(task.getType() == Task.TaskType.CONNECT_TO_GOOGLE_FIT){
            rank = Rank.CONNECT_TO_GOOGLE_FIT;
        }
        else if(task.isLockedTask()){
            rank = Rank.LOCKED;
        }
        else{
            rank = Rank.NORMAL;
        }
        return rank;
    }

    /**
     * Declaration order is the sort order, because enum compareTo compares ordinals.
     * CONNECT_TO_GOOGLE_FIT therefore sorts before LOG_MEAL even though getRank tests it later.
     */
    enum Rank {
        COACH_INTRODUCTION,
        COACH_CUSTOM,
        CONNECT_TO_GOOGLE_FIT,
        LOG_MEAL,
        WEEKLY_EXERCISE,
        STEPS,
        NORMAL,
        LOCKED,
        UPSELL,
        DONE
    }
}
