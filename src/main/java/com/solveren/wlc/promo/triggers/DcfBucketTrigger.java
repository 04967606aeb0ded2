/*
 * Splits users into a fixed number of buckets, using a coin-flip object obtained for a value built
 * from the latest sale's start. The trigger fires when that coin flip places the user in the
 * configured bucket.
 */
package com.solveren.wlc.promo.triggers;

import com.solveren.common.utils.SqlDateUtils;
import com.solveren.wlc.promo.AndroidDeterministicCoinFlipFactory;

public class DcfBucketTrigger implements Trigger {

    public final int bucketNumber;
    public final int totalNumberOfBuckets;

    public DcfBucketTrigger(int bucketNumber, int totalNumberOfBuckets) {
        this.bucketNumber = bucketNumber;
        this.totalNumberOfBuckets = totalNumberOfBuckets;
    }

    @Override
    public boolean shouldTrigger(TriggerContext context) {
        // Requires context.latestSale to be non-null, because its start is read without a check.
        // The value passed on is that start formatted as an SQL date string.
        String saleStartDate = SqlDateUtils.getSQLDateString(context.latestSale.start);
        return AndroidDeterministicCoinFlipFactory.getInstance(context.context).getDcfForValue(saleStartDate).isInBucket(bucketNumber, totalNumberOfBuckets);
    }
}
