/*
 * Hides Android Resources behind the small FoodResources interface, so food code fetches strings
 * by resource id through that interface.
 */
package com.solveren.android.foodlogging.fooddatabase;

import android.content.res.Resources;

public class ResourceAbstraction {
    
    /**
     * Each call wraps the given Resources in a new adapter.
     */
    public static FoodResources onAndroid(Resources delegate) {
        return new FoodResourcesOnAndroid(delegate);
    }
    
    public static interface FoodResources {
        String getString(int resId);
    }
    
    private static class FoodResourcesOnAndroid implements FoodResources {
        
        private Resources delegate;
        
        public FoodResourcesOnAndroid(Resources delegate) {
            this.delegate = delegate;
        }
        
        /**
         * Forwards the id unchanged, so Android's own lookup rules apply.
         */
        public String getString(int resId) {
            return this.delegate.getString(resId);
        }
    }
}
