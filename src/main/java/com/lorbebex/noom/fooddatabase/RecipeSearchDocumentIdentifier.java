/*
 * Packs a recipe's score, its meal-type bitmap and a document sequence number into one long doc
 * id, and unpacks such an id back into those parts. The constructor that takes components computes
 * the id at once. The constructor that takes an id decodes the components at once, so the getters
 * are valid either way. RecipeSearch relies on the meal bitmap sitting directly above the score
 * bits when it filters by meal type.
 */
package com.lorbebex.noom.fooddatabase;

import java.util.HashSet;
import java.util.Set;

public class RecipeSearchDocumentIdentifier {

    private static final int QIR_SCORE_BITS             = 23; // 23 bits -> first range is 0 - 8,388,607
    private static final int MEAL_TYPES_BITS            = 4; // one bit per meal type
    private static final int DOCUMENT_SEQUENCE_BITS     = 14;

    private static final int QIR_SCORE_MASK             = FoodSearchUtils.getBitMask( QIR_SCORE_BITS );
    private static final int MEAL_TYPE_MASK             = FoodSearchUtils.getBitMask( MEAL_TYPES_BITS );
    private static final int DOCUMENT_SEQUENCE_MASK     = FoodSearchUtils.getBitMask( DOCUMENT_SEQUENCE_BITS );

    // From the lowest bits up: qir score, meal type bitmap, document sequence


    private double qirScore;
    private int    documentSequence;
    private Set<RecipeMealTypeName> mealTypes;
    private long compoundDocumentId;

    /**
     * Meal type names are mapped case-sensitively through fromMealTypeName. Unknown names become
     * INVALID_MEAL_TYPE, whose bit 0 adds nothing to the bitmap.
     */
    public RecipeSearchDocumentIdentifier( double qirScore, int documentSequence,Set<String> mealTypes ) {
        this.qirScore = qirScore;
        this.documentSequence = documentSequence;
        Set<RecipeMealTypeName> mealTypeNames = new HashSet<RecipeMealTypeName>();
        for(String mealTypeName : mealTypes){
            RecipeMealTypeName recipeMealTypeName = RecipeMealTypeName.fromMealTypeName(mealTypeName);
            mealTypeNames.add(recipeMealTypeName);
        }
        this.mealTypes = mealTypeNames;

        updateCompoundDocumentId();
    }

    public RecipeSearchDocumentIdentifier( long compoundDocumentId ) {
        this.compoundDocumentId = compoundDocumentId;
        updateComponents();
    }

    public double getQirScore() {
        return qirScore;
    }

    public int getDocumentSequence() {
        return documentSequence;
    }

    public Set<RecipeMealTypeName> getMealTypes(){
        return mealTypes;
    }

    public long getCompoundDocumentId() {
        return compoundDocumentId;
    }

    private void updateCompoundDocumentId() {
        // The score is scaled by a million and truncated: 0.1234567 becomes 123456, which decodes
        // back to 0.123456.
        int qirScoreAsInt = (int) ( qirScore * 1E06 );

        long temp = 0;

        // The sequence is added first and the score last; updateComponents reads the fields back
        // in the reverse order, taking the score from the lowest bits.
        temp   = SearchableDocumentIdentifierUtils.addDocumentIdComponent(temp, documentSequence , DOCUMENT_SEQUENCE_BITS, DOCUMENT_SEQUENCE_MASK);

        int mealTypeValue = 0;
        for(RecipeMealTypeName mealType:mealTypes){
            mealTypeValue |= mealType.getBit();
        }

        temp    = SearchableDocumentIdentifierUtils.addDocumentIdComponent(temp, mealTypeValue, MEAL_TYPES_BITS, MEAL_TYPE_MASK);

        temp    = SearchableDocumentIdentifierUtils.addDocumentIdComponent(temp, qirScoreAsInt, QIR_SCORE_BITS, QIR_SCORE_MASK);
        compoundDocumentId = temp;
    }

    private void updateComponents() {
        long temp       = compoundDocumentId;
        // Decoding peels fields off from the low end: it masks the score, shifts by 23, masks the
        // 4 meal bits, shifts by 4, then masks the 14 sequence bits.
        int qirScoreInt = (int) ( QIR_SCORE_MASK & temp );

        qirScore = qirScoreInt * 1e-06;

        temp = temp >> QIR_SCORE_BITS;
        int mealTypeValue = ( int ) ( MEAL_TYPE_MASK & temp );
        Set<RecipeMealTypeName> mealTypeSet = new HashSet<RecipeMealTypeName>();

        // Every enum constant whose bit is fully contained in the decoded value is added; for
        // value 5 that includes BREAKFAST and DINNER.
        for(RecipeMealTypeName mealType:RecipeMealTypeName.values()){
            if(mealType.bitMapHasBit(mealTypeValue)){
                mealTypeSet.add(mealType);
            }
        }
        mealTypes = mealTypeSet;

        temp = temp >> MEAL_TYPES_BITS;
        documentSequence = ( int )( DOCUMENT_SEQUENCE_MASK & temp );

        temp = temp >> DOCUMENT_SEQUENCE_BITS;
    }
}
