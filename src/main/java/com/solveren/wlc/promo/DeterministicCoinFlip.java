package com.solveren.wlc.promo;

import com.solveren.util.StringUtilsKt;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * This class helps determine the bucket of a user using an identity key.
 * Using the same key will always return the same answer, and will split
 * a population into the given bucketCount roughly evenly
 */
public class DeterministicCoinFlip {

    private String userIdentity;

    public DeterministicCoinFlip(String userIdentity) {
        this.userIdentity = userIdentity;
    }

    /**
     * @return True or false, half the time
     */
    public boolean flipCoin() {
        // True only when the identity lands in bucket 1 of buckets 0 and 1, and false whenever the
        // identity is empty.
        return isInBucket(1, 2);
    }

    /**
     * @return An integer between 1 and 100
     */
    public int getPercent() {
        // Gives 1 to 100 for a usable identity, but 0 when the identity is empty, since -1 + 1 =
        // 0.
        return selectBucket(100) + 1;
    }

    /**
     * @param bucket The bucket id to test
     * @param bucketCount The total number of buckets
     * @return true if the user identity is in bucket
     */
    public boolean isInBucket(int bucket, int bucketCount) {
        int id = this.selectBucket(bucketCount);
        return id == bucket;
    }

    /**
     * Returns a bucket in 0..bucketCount-1, or -1 when the identity is empty. A bucketCount of 0
     * throws ArithmeticException from the remainder.
     */
    public int selectBucket(int bucketCount) {
        if( StringUtilsKt.isEmpty(userIdentity) ) {
            return -1;
        }

        byte[] bytes;
        MessageDigest messageDigest;
        try {
            bytes = this.userIdentity.getBytes("UTF-8");
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            // The checked encoding and algorithm exceptions are rethrown unchecked.
            throw new RuntimeException(e);
        }
        ByteBuffer wrap = ByteBuffer.wrap(messageDigest.digest(bytes));
        // getLong reads the first 8 of the 16 digest bytes big-endian. The remainder keeps the
        // sign of the hash, so with bucketCount 2 it is -1, 0 or 1.
        long reducedCode = wrap.getLong() % bucketCount;
        // The remainder always fits in an int for an int bucketCount. abs folds -1 onto 1, giving
        // 0 or 1 for bucketCount 2.
        return Math.abs((int)reducedCode);
    }

    public static abstract class DeterministicCoinFlipFactory {
        public final DeterministicCoinFlip getDcf() {
            return new DeterministicCoinFlip(getUserIdentity());
        }

        public final DeterministicCoinFlip getDcfForValue(String identity) {
            return new DeterministicCoinFlip(identity);
        }

        protected abstract String getUserIdentity();
    }
}
