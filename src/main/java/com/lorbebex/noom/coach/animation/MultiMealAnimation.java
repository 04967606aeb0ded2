package com.lorbebex.noom.coach.animation;

import android.os.Handler;

import com.solveren.wlc.ui.tasklist.taskviews.LogMultiMealTaskView;
import com.solveren.wlc.ui.tasklist.taskviews.MultiMealRenderer;
import com.solveren.wlc.ui.tasklist.taskviews.TaskView;
import com.lorbebex.noom.trainer.goals.decorator.LogMultiMealTaskDecorator;

/**
 * Animation for multi meal view
 * Animates the number of meal items logged and the calorie progress bar
 */
public class MultiMealAnimation {

	private AnimationCompleteListener completeListener;

    public MultiMealAnimation(AnimationCompleteListener completeListener) {
        this.completeListener = completeListener;
    }
    
    
    /**
     * Schedules every step on a Handler bound to the calling thread's Looper. With meals changed
     * the times are 50, 1050, 1100 and 1370 ms. With no point change they are 50, 100 and 370 ms.
     */
    public void startAnimation(final LogMultiMealTaskView taskView) {
    
    	final MultiMealRenderer multiMealRenderer = taskView.getMultiMealRenderer();
    	Handler handler = new Handler();
    	
    	int delayOffset = 50;
    	LogMultiMealTaskDecorator task = taskView.getTask();

    	// With at most one meal there is no meals bar to animate, but the same 1000 ms wait is
    	// kept.
    	if (task.getMealsLogged() <= 1 && task.getNumberOfMealsInTask() <= 1) {
            delayOffset += 1000;
        } else if (task.getPointDifference() != 0) {  //don't animate the meals progress bar if there is no change
    		multiMealRenderer.showCalorieProgressBar();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    multiMealRenderer.updateNumberOfMealsProgressBar();
                }

            }, delayOffset);
            delayOffset += 1000; //wait for the ProgressBar animation to finish
        }
    	
    	//Show the Calorie progress bar
        handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
		    	multiMealRenderer.showCalorieProgressBar();
			}
		}, delayOffset);
    	
        delayOffset += 50;
        

        handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
		    	multiMealRenderer.showCalorieProgressBar();

		    	//Update the Calorie progress bar
		    	multiMealRenderer.updateAndAnimateCalorieProgressBar();
			}
		}, delayOffset);
        
        //Wait for the animation to finish
        delayOffset += 270;
        handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
		    	completeListener.onMultiMealAnimationFinished(taskView);
			}
		}, delayOffset);
        
    }
    
    public interface AnimationCompleteListener {
        public void onMultiMealAnimationFinished(TaskView taskView);
    }

}
