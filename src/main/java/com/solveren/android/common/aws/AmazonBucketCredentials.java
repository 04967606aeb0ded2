/*
 * Pairs a bucket name with an AmazonKey built from the access key id and secret, as one
 * credentials value object.
 */
package com.solveren.android.common.aws;

public class AmazonBucketCredentials {
	private String bucketName;
	private AmazonKey key;

	public AmazonBucketCredentials(String bucketName, String accessKeyId, String secretKey) {
		this.key = new AmazonKey(accessKeyId, secretKey);
		this.bucketName = bucketName;
	}

	public String getBucketName() {
		return bucketName;
	}

	public AmazonKey getKey() {
		return key;
	}

}
