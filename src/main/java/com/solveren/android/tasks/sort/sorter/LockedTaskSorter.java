/*
 * Sorter rule that matches only task decorators reporting a locked task; the sort order is passed
 * unchanged to the Sorter base.
 */
package com.solveren.android.tasks.sort.sorter;

import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;

import javax.annotation.Nonnull;

public class LockedTaskSorter extends Sorter {

   public LockedTaskSorter(int sortOrder) {
      super(sortOrder);
   }

   @Override
   public boolean applies(@Nonnull TaskDecorator taskDecorator) {
      return taskDecorator.isLockedTask();
   }
}
