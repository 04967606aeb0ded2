package com.solveren.coachbase;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The one lock around the stored account and its tokens: requests read under the read lock, and
 * a token refresh or a relogin holds the write lock.
 */
public final class AccountLock {
    private static final ReentrantReadWriteLock LOCK = new ReentrantReadWriteLock();

    private AccountLock() {
    }

    public static ReentrantReadWriteLock.ReadLock readLock() {
        return LOCK.readLock();
    }

    public static ReentrantReadWriteLock.WriteLock writeLock() {
        return LOCK.writeLock();
    }
}
