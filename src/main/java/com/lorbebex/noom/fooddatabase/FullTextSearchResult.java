/*
 * Holds one full-text search hit: a document id and its rank, plus optional profiling information
 * set after construction. Sorting a list of these puts higher ranks first. When two ranks differ
 * by less than 0.0001, the lower docId comes first.
 */
package com.lorbebex.noom.fooddatabase;

import com.lorbebex.noom.fooddatabase.ranking.RankerProfilingInformation;

public class FullTextSearchResult implements Comparable<FullTextSearchResult>
{
	private long docId;
	private double rank;
	private RankerProfilingInformation profilingInformation;

	public FullTextSearchResult(long docId, double rank)
	{
		this.docId = docId;
		this.rank = rank;
	}
	
	public long getDocId()
	{
		return docId;
	}

	public double getRank()
	{
		return rank;
	}

	public RankerProfilingInformation getProfilingInformation()
	{
		return profilingInformation;
	}

	public void setProfilingInformation(RankerProfilingInformation profilingInformation)
	{
		this.profilingInformation = profilingInformation;
	}

	@Override
	public int compareTo(FullTextSearchResult another)
	{
		// With this.rank 2.0 and another.rank 1.5, diff is -0.5 and the result is -1, so this
		// sorts first. With ranks 1.0 and 1.00005, the docIds decide instead.
		double diff = another.rank - this.rank;
		if (Math.abs(diff) < 0.0001)
		{
			diff = this.docId - another.docId;
		}
		return (int)Math.signum(diff);
	}
}
