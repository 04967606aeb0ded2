/*
 * Base for loaders that turn rows of the Food table into decorated food objects. Subclasses
 * implement the batch lookup by UUID and inherit a single-UUID lookup built on it.
 */
package com.lorbebex.noom.fooddatabase;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public abstract class AbstractFoodItemLoader<T extends FoodItemDecorator> {

    protected final FoodItemTable foodItemTable;

    public AbstractFoodItemLoader(SqliteAbstraction.SearchDatabase database) {
        this.foodItemTable = new FoodItemTable(database);
    }

    public abstract List<T> loadByUuids(Collection<UUID> uuids);

    /**
     * Returns null when nothing matches, and throws when the batch lookup yields more than one
     * object for the single UUID.
     */
    public T loadByUuid(UUID uuid) {
        List<T> foodDecorators = loadByUuids(Collections.singletonList(uuid));
        if (foodDecorators.isEmpty()) {
            return null;
        } else if (foodDecorators.size() == 1) {
            return foodDecorators.get(0);
        } else {
            throw new IllegalStateException("Got two entries for one UUID, how could this be? uuid = " + uuid);
        }
    }

}
