/*
 * Holds an automatic exercise post. The parent keeps the message and optional image; this class
 * keeps an exercise message and a category string, with the type pinned to AUTO_POST_EXERCISE.
 */
package com.solveren.shared.groups.model.post;

public class ExerciseGroupPostData extends GroupPostData {

    private String exerciseMessage;
    private String exerciseCategoryString;

    // for JSON deserialization
    protected ExerciseGroupPostData() {
        super(Type.AUTO_POST_EXERCISE);
    }

    public ExerciseGroupPostData(String message, String exerciseMessage, String imageURL, String exerciseCategoryString) {
        super(message, imageURL, Type.AUTO_POST_EXERCISE);
        this.exerciseMessage = exerciseMessage;
        this.exerciseCategoryString = exerciseCategoryString;
    }


    /**
     * The factory passes a null image URL, so posts built this way carry no image.
     */
    public static GroupPostData createExercisePostData(String message, String exerciseMessage, String exerciseCategoryString) {
        return new ExerciseGroupPostData(message, exerciseMessage, null, exerciseCategoryString);
    }

    public String getExerciseCategoryString() {
        return exerciseCategoryString;
    }

    public String getExerciseMessage() {
        return exerciseMessage;
    }

}
