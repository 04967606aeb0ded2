/*
 * Supplies DeterministicCoinFlip instances keyed by the user's stored access code, through one
 * lazily created factory shared by the whole process.
 */
package com.solveren.wlc.promo;

import android.content.Context;

import com.solveren.account.AccessCodeRepo;
import com.solveren.util.ContextExtensionsKt;

public class AndroidDeterministicCoinFlipFactory extends DeterministicCoinFlip.DeterministicCoinFlipFactory {

    private static AndroidDeterministicCoinFlipFactory instance;

    private AccessCodeRepo accessCodeRepo;

    private AndroidDeterministicCoinFlipFactory(Context context) {
        // Looks the repo up through the application context, so it does not matter which context
        // first calls getInstance.
        accessCodeRepo = ContextExtensionsKt.serviceLocator(context.getApplicationContext()).accessCodeRepo();
    }

    public static AndroidDeterministicCoinFlipFactory getInstance(Context context) {
        // Locking on the class means concurrent first calls create only one instance. Every later
        // call ignores its context argument.
        synchronized(AndroidDeterministicCoinFlipFactory.class) {
            if( instance == null ) {
                instance = new AndroidDeterministicCoinFlipFactory(context);
            }
        }
        return instance;
    }

    /**
     * The user's coin flip, from the process-wide factory.
     */
    public static DeterministicCoinFlip getDcf(Context context) {
        return getInstance(context).getDcf();
    }

    @Override
    protected String getUserIdentity() {
        // With no stored access code, the identity is null and the coin flip gets no key. An empty
        // identity makes selectBucket return -1.
        if (accessCodeRepo.accessCode() != null) {
            return accessCodeRepo.accessCode().getValue();
        } else {
            return null;
        }
    }
}
