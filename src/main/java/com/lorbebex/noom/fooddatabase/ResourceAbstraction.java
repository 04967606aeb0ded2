/*
 * Hides Android Resources behind the FoodResources interface, which exposes only string lookup by
 * id; onAndroid wraps a Resources instance in a private adapter that forwards each lookup to it.
 */
package com.lorbebex.noom.fooddatabase;

import android.content.res.Resources;

public class ResourceAbstraction {

    public static FoodResources onAndroid( Resources delegate ) {
        return new FoodResourcesOnAndroid( delegate );
    }

    public interface FoodResources {
        public String getString( int stringId );
    }

    private static class FoodResourcesOnAndroid implements FoodResources {

        private Resources delegate;

        public FoodResourcesOnAndroid( Resources delegate ) {
            this.delegate = delegate;
        }

        @Override
        public String getString( int stringId ) {
            return delegate.getString( stringId );
        }
    }
}
