package com.lorbebex.noom.trainer.goals.generation.data;

/**
 * Gives the DataLoader for each kind of user data.
 */
public interface DataLoaderFactory {

    enum Loader {
        BASIC_DATA,
        CONTENT_INTERACTION_DATA,
        CONTENT_RESULTS,
        CURRICULUM_DATA,
        FOOD_DATA,
        SETTINGS_DATA,
        SUBSCRIPTION_DATA,
        TASK_DATA
    }

    DataLoader getLoader(Loader dataLoaderType);
}
