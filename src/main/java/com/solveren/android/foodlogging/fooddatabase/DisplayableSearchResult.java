/*
 * Holds one row of the search results list: the plain and highlighted titles, a rank, where the
 * item came from, its unit with amount, its food type and optional high-protein and verified
 * flags. Instances are never changed after construction; penalize and
 * withNewitemTitleHighlightAndSource return new copies instead. compareTo sorts by descending
 * rank, using the title to break near-ties.
 */
package com.solveren.android.foodlogging.fooddatabase;

import com.solveren.food.FoodType;
import com.solveren.model.fooddatabase.FoodUnitWithAmount;

import javax.annotation.Nullable;

/**
 * This is an abstraction of a search result shown to the user in the list of search results.
 */
public class DisplayableSearchResult implements Comparable<DisplayableSearchResult> {
    private String itemTitle;
    private String highlightedItemTitle;
    private double rank;
    private FoodLoggingSource source;
    private FoodUnitWithAmount foodUnitWithAmount;
    private FoodType foodType;
    @Nullable
    private Boolean isHighProtein;
    @Nullable
    private Boolean isVerified;

    public DisplayableSearchResult(FoodType foodType, String title, String highlightedTitle,
                                   double rank, FoodLoggingSource source, FoodUnitWithAmount foodUnitWithAmount,
                                   @Nullable Boolean isHighProtein, @Nullable Boolean isVerified) {
        this.itemTitle = title;
        this.highlightedItemTitle = highlightedTitle;
        this.rank = rank;
        this.source = source;
        this.foodUnitWithAmount = foodUnitWithAmount;
        this.foodType = foodType;
        this.isHighProtein = isHighProtein;
        this.isVerified = isVerified;
    }

    public DisplayableSearchResult(FoodType foodType, String title,
                                   FoodLoggingSource source, FoodUnitWithAmount foodUnitWithAmount) {
        // No highlighted title and a rank of 0; isHighProtein is left null while isVerified is set
        // to false.
        this(foodType, title, null, 0d, source, foodUnitWithAmount, null, false);
    }

    public FoodType getFoodType() {
        return foodType;
    }

    public FoodUnitWithAmount getFoodUnitWithAmount() {
        return foodUnitWithAmount;
    }

    public String getHighlightedItemTitle() {
        return highlightedItemTitle;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public double getRank() {
        return rank;
    }

    public FoodLoggingSource getSource() {
        return source;
    }

    /**
     * The highlighted title counts as carrying highlighting whenever it is not equal to the plain
     * title.
     */
    public boolean hasItemTitleHighlighting() {
        return !itemTitle.equals(highlightedItemTitle);
    }

    public boolean isCustomFood() {
        return source.isCustomFood();
    }

    @Nullable
    public Boolean isHighProtein() {
        return isHighProtein;
    }

    @Nullable
    public Boolean isVerified() {
        return isVerified;
    }

    /**
     * Scales the rank by one minus the ratio, e.g. ratio 0.25 on rank 0.8 gives 0.6, and ratio 1
     * gives 0; this object keeps its rank.
     */
    public DisplayableSearchResult penalize(double penaltyRatio) {
        double penalizedRank = (1.0d - penaltyRatio) * rank;
        return new DisplayableSearchResult(foodType, itemTitle, highlightedItemTitle,
                penalizedRank, source, foodUnitWithAmount, isHighProtein, isVerified);
    }

    /**
     * Returns a copy with the same item title and rank, but with a new title highlight, source,
     * unit and flags.
     */
    public DisplayableSearchResult withNewitemTitleHighlightAndSource(FoodType foodType, String newitemTitleHighlight,
                                                                      FoodLoggingSource source,
                                                                      FoodUnitWithAmount unitWithAmount,
                                                                      @Nullable Boolean isHighProtein,
                                                                      @Nullable Boolean isVerified) {
        return new DisplayableSearchResult(foodType, itemTitle, newitemTitleHighlight,
                rank, source, unitWithAmount, isHighProtein, isVerified);
    }

    /**
     * Example: for ranks 0.9 and 0.5, other.rank - rank is -0.4, signum gives -1, so the 0.9 item
     * sorts first; ranks 0.50001 and 0.5 fall back to comparing titles.
     */
    @Override
    public int compareTo(DisplayableSearchResult other) {
        // Higher rank first; ranks closer than 0.0001 are ordered by title.
        double fuzz = Math.abs(other.rank - rank) < 0.0001 ? itemTitle.compareTo(other.itemTitle) : other.rank - rank;
        return (int) Math.signum(fuzz);
    }
}
