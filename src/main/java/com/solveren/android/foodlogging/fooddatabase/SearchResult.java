/*
 * SearchResult holds one ranked search hit: a food type, a title with optional highlighted markup,
 * a source and a unit with amount. compareTo puts higher ranks first and breaks near-ties by
 * title. penalize and withNewitemTitleHighlightAndSource leave the current object unchanged and
 * return new ones. Neither of them carries over profilingInformation, which is the only field a
 * setter can change after construction.
 */
package com.solveren.android.foodlogging.fooddatabase;

import com.solveren.android.foodlogging.fooddatabase.ranking.RankerProfilingInformation;
import com.solveren.model.fooddatabase.FoodType;
import com.solveren.model.fooddatabase.FoodUnitWithAmount;

public class SearchResult implements Comparable<SearchResult>
{
    private double rank;
    private String itemTitle;
    private String highlightedItemTitle;
    private FoodLoggingSource source;
    private FoodUnitWithAmount foodUnitWithAmount;
    private FoodType foodType;
    private RankerProfilingInformation profilingInformation;

    public SearchResult(FoodType foodType, String itemTitle, String highlightedItemTitle,
        double rank, FoodLoggingSource source, FoodUnitWithAmount foodUnitWithAmount)
    {
        this.itemTitle = itemTitle;
        this.highlightedItemTitle = highlightedItemTitle;
        this.rank = rank;
        this.source = source;
        this.foodUnitWithAmount = foodUnitWithAmount;
        this.foodType = foodType;
    }

    public SearchResult(FoodType foodType, String itemTitle, FoodLoggingSource source,
                        FoodUnitWithAmount foodUnitWithAmount)
    {
        // Used when there is no ranking. The result gets rank 0 and no highlighted title.
        this(foodType, itemTitle, null, 0, source, foodUnitWithAmount);
    }

    public FoodType getFoodType()
    {
        return foodType;
    }

    public FoodUnitWithAmount getFoodUnitWithAmount()
    {
        return foodUnitWithAmount;
    }

    public String getHighlightedItemTitle()
    {
        return highlightedItemTitle;
    }

    public String getItemTitle()
    {
        return itemTitle;
    }

    public RankerProfilingInformation getProfilingInformation()
    {
        return profilingInformation;
    }

    public double getRank()
    {
        return rank;
    }

    public FoodLoggingSource getSource()
    {
        return source;
    }

    /**
     * True only when highlighted text exists and differs from the plain title. itemTitle must be
     * non-null whenever a highlight is set.
     */
    public boolean hasItemTitleHighlighting()
    {
        return highlightedItemTitle != null && !itemTitle.equals(highlightedItemTitle);
    }

    public boolean isCustomFood()
    {
        return source.isCustomFood();
    }

    public SearchResult penalize(double penalty)
    {
        // Scales the rank by (1 - penalty). For example, rank 0.8 with penalty 0.25 gives 0.6, and
        // a penalty above 1 makes the rank negative.
        return new SearchResult(this.foodType, this.itemTitle, this.highlightedItemTitle, this.rank * (1 - penalty),
            this.source, this.foodUnitWithAmount);
    }

    public void setProfilingInformation(RankerProfilingInformation profilingInformation)
    {
        this.profilingInformation = profilingInformation;
    }

    public SearchResult withNewitemTitleHighlightAndSource(FoodType foodType, String newHighlightedItemTitle,
        FoodLoggingSource newFoodSource, FoodUnitWithAmount foodUnitWithAmount)
    {
        // Keeps this result's title and rank but replaces the highlight, source, food type and
        // unit.
        return new SearchResult(foodType, this.itemTitle, newHighlightedItemTitle, this.rank, newFoodSource, foodUnitWithAmount);
    }

    @Override
    public int compareTo(SearchResult another)
    {
        // Subtracting in this order makes higher ranks sort first. For example, if this is 0.9 and
        // another is 0.5, the difference is -0.4, the method returns -1, and this result comes
        // first.
        double rankDiff = another.rank - rank;
        // Ranks this close are treated as equal and ordered by title instead
        if (Math.abs(rankDiff) < 0.0001)
        {
            // Titles are compared in ascending order, and signum reduces any difference to -1, 0
            // or 1.
            rankDiff = itemTitle.compareTo(another.itemTitle);
        }
        return (int) Math.signum(rankDiff);
    }
}
