/*
 * Looks up search results, keyed by uuid, for foods the local database lacks.
 */
package com.solveren.android.foodlogging.fooddatabase;

import java.util.Collection;
import java.util.Map;
import java.util.UUID;

public interface ExternalFoodSource
{
    public Map<UUID,SearchResult> getSearchResultsForUuids(Collection<UUID> uuids);
}
