/*
 * Holds one ranked search hit: its title with optional highlighting, a portion, a source and
 * optional ranker profiling data. It also orders hits for display. It converts to and from JSON
 * using title, highlightedTitle, rank and profiling keys. Source and portion are not written, so a
 * round trip yields a new FoodLoggingSource and a null portion.
 */
package com.lorbebex.noom.fooddatabase;

import com.lorbebex.noom.fooddatabase.ranking.RankerProfilingInformation;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchResult implements Comparable<SearchResult> {
    private String      itemTitle;
    private double      rank;
    private FoodLoggingSource    source;
    private String      portion;
    private String      highlightedItemTitle;
    private RankerProfilingInformation   profilingInformation;

    public SearchResult( String itemTitle, String highlightedItemTitle, double rank, FoodLoggingSource source, String portion ) {
        this.itemTitle = itemTitle;
        this.highlightedItemTitle = highlightedItemTitle;
        this.rank = rank;
        this.source = source;
        this.portion = portion;
    }

    /**
     * Creates an unranked, unhighlighted result, with rank 0 and no highlighted title.
     */
    public SearchResult( String itemTitle, FoodLoggingSource source, String portion ) {
        this( itemTitle, null, 0, source, portion );
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getHighlightedItemTitle() {
        return highlightedItemTitle;
    }

    public double getRank() {
        return rank;
    }

    public String getPortion() {
        return portion;
    }

    public RankerProfilingInformation getProfilingInformation() {
        return profilingInformation;
    }

    public FoodLoggingSource getSource() {
        return source;
    }

    public void setProfilingInformation( RankerProfilingInformation profilingInformation ) {
        this.profilingInformation = profilingInformation;
    }

    /**
     * True only when a highlighted title exists and differs from the plain title.
     */
    public boolean hasItemTitleHighlighting(){
        return highlightedItemTitle != null && !itemTitle.equals( highlightedItemTitle );
    }

    /**
     * The copy keeps title, rank and portion, but profiling information is not carried over to it.
     */
    public SearchResult withNewitemTitleHighlightAndSource( String highlightedTitle, FoodLoggingSource source ) {
        return new SearchResult( itemTitle, highlightedTitle, rank, source, portion );
    }

    /**
     * Sorts higher ranks first; ranks closer than 0.0001 count as equal and fall back to ascending
     * title order. Example: 0.8 against 0.5 gives 0.5 - 0.8 = -0.3, signum -1, so the 0.8 hit
     * comes first. 0.50000 against 0.50005 compares titles.
     */
    @Override
    public int compareTo( SearchResult another ) {
        double rankDiff =  another.rank - rank;
        if (Math.abs( rankDiff ) < 0.0001) {
            rankDiff = itemTitle.compareTo( another.itemTitle );
        }
        return (int) Math.signum( rankDiff );
    }

    /**
     * Malformed JSON becomes a RuntimeException whose message includes the input text.
     */
    public static SearchResult fromJson( String json ) {
        try {
            JSONObject jsonObject = new JSONObject( json );
            return fromJsonObject( jsonObject );
        }
        catch ( JSONException e ) {
            throw new RuntimeException( "Failed to parse JSON: " + json, e );
        }
    }

    public static SearchResult fromJsonObject(JSONObject jsonObject) throws JSONException {
        final String itemTitle = jsonObject.getString( "title" );
        // optString returns an empty string instead of null when the key is absent.
        final String highlightedItemTitle = jsonObject.optString( "highlightedTitle" );
        // A missing title or rank, or a non-numeric rank, raises JSONException.
        final double rank = jsonObject.getDouble( "rank" );

        final SearchResult result = new SearchResult( itemTitle, highlightedItemTitle, rank, new FoodLoggingSource(), null );

        if ( jsonObject.has( "profiling" ) ) {
            final RankerProfilingInformation profiling = new RankerProfilingInformation();

            profiling.fromJsonObject( jsonObject.getJSONObject( "profiling" ) );
            result.setProfilingInformation( profiling );
        }
        return result;
    }

    public String toJson(){
        try {
            JSONObject jsonObject = new JSONObject();

            toJsonObject( jsonObject );

            return jsonObject.toString();
        }
        catch ( JSONException e ) {
            throw new RuntimeException( "Failed to package instance into JSON", e );
        }
    }

    public void toJsonObject(JSONObject jsonObject) throws JSONException {
        jsonObject.put( "title", itemTitle );
        // putOpt skips the key when the highlighted title is null, so fromJsonObject later reads
        // it back as an empty string.
        jsonObject.putOpt( "highlightedTitle", highlightedItemTitle );
        jsonObject.put( "rank", rank );

        if ( profilingInformation != null ) {
            JSONObject profilingInformationJsonObject = new JSONObject();
            profilingInformation.toJsonObject( profilingInformationJsonObject );
            jsonObject.put( "profiling", profilingInformationJsonObject );
        }
    }
}
