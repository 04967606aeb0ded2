package com.lorbebex.noom.trainer.goals.generation.data;

import com.lorbebex.noom.trainer.goals.generation.NoomUser;

/**
 * Sets the attributes of one kind of user data on the user that tasks are generated for.
 */
public interface DataLoader {
    void populateAttributes(NoomUser user);
}
