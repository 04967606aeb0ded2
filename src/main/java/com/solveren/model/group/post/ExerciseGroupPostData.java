/*
 * Carries the payload of an automatic exercise post. It holds the base message and image plus an
 * exercise message and a category string, and its type is always AUTO_POST_EXERCISE whichever
 * constructor runs.
 */
package com.solveren.model.group.post;

public class ExerciseGroupPostData extends GroupPostData {
    private String exerciseMessage;
    private String exerciseCategoryString;

    // For Jackson
    protected ExerciseGroupPostData() {
        super(Type.AUTO_POST_EXERCISE);
    }

    /**
     * Builds an exercise post without an image, so imageURL stays null; the base constructor
     * stores a null userMessage as an empty string.
     */
    public static GroupPostData createExercisePostData(String userMessage, String exerciseMessage, String exerciseCategory) {
        return new ExerciseGroupPostData(userMessage, exerciseMessage, null, exerciseCategory);
    }

    public ExerciseGroupPostData(String userMessage, String exerciseMessage, String imageURL, String exerciseCategoryString) {
        super(userMessage, imageURL, Type.AUTO_POST_EXERCISE);
        this.exerciseMessage = exerciseMessage;
        this.exerciseCategoryString = exerciseCategoryString;
    }

    public String getExerciseCategoryString() {
        return exerciseCategoryString;
    }

    public String getExerciseMessage() {
        return exerciseMessage;
    }
}
