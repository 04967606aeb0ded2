package com.solveren.android.foodlogging.fooddatabase;

import java.util.HashSet;
import java.util.Set;

/**
 * A small POJO object to manage a recipe search document identifier,
 * which packs the QIR score, the meal types and the document sequence into one long.
 */
public class RecipeSearchDocumentIdentifier {

    /**
     * Decoded from the low bits upward: 23 bits of QIR score, then 4 bits of meal types, then 14
     * bits of document sequence, 41 bits in all.
     */
    private static final int DOCUMENT_SEQUENCE_BITS = 14;
    // There's one bit per meal type.
    private static final int MEAL_TYPES_BITS = 4;
    // The QIR score is stored as score*10^6 truncated to an int.
    private static final int QIR_SCORE_BITS = 23;

    private static final int QIR_SCORE_MASK = FoodSearchUtils.getBitMask(QIR_SCORE_BITS);
    private static final int MEAL_TYPE_MASK = FoodSearchUtils.getBitMask(MEAL_TYPES_BITS);
    private static final int DOCUMENT_SEQUENCE_MASK = FoodSearchUtils.getBitMask(DOCUMENT_SEQUENCE_BITS);

    public int getDocumentSequence() {
        return documentSequence;
    }

    public double getQirScore() {
        return qirScore;
    }

    public Set<RecipeMealTypeName> getMealTypes() {
        return mealTypes;
    }

    private double qirScore;
    private int documentSequence;
    private Set<RecipeMealTypeName> mealTypes;

    private long compoundDocumentId;

    // Takes the value that came out of an FTS query.
    public RecipeSearchDocumentIdentifier(long compoundDocumentId) {
        this.compoundDocumentId = compoundDocumentId;
        updateComponents();
    }

    // Takes the fields in the DB, converted into appropriate types.
    public RecipeSearchDocumentIdentifier(
            double qirScore,
            int documentSequence,
            Set<String> mealTypeNames
    ) {
        this.qirScore = qirScore;
        this.documentSequence = documentSequence;
        Set<RecipeMealTypeName> mealTypes = new HashSet<>();
        // Duplicate meal type names collapse into one entry, because this is a set.
        for(String mealTypeName : mealTypeNames) {
            RecipeMealTypeName mealType = RecipeMealTypeName.fromMealTypeName(mealTypeName);
            mealTypes.add(mealType);
        }
        this.mealTypes = mealTypes;
        updateCompoundDocumentId();
    }

    private void updateComponents() {
        long offset = 0;
        long compoundDocId = compoundDocumentId;
        int qirInt = (int)((compoundDocId >> offset) & QIR_SCORE_MASK);
        // For example, a stored 1234567 decodes to 1.234567. The largest 23-bit value, 8388607,
        // decodes to 8.388607.
        qirScore = qirInt * 0.000001;
        offset += QIR_SCORE_BITS;
        int mealTypesInt = (int)((compoundDocId >> offset) & MEAL_TYPE_MASK);
        Set<RecipeMealTypeName> mealTypes = new HashSet<>();
        // Check every meal type against the bit map.
        for (RecipeMealTypeName mealTypeName : RecipeMealTypeName.values()) {
            if (mealTypeName.bitMapHasBit(mealTypesInt)) {
                mealTypes.add(mealTypeName);
            }
        }
        this.mealTypes = mealTypes;
        offset += MEAL_TYPES_BITS;
        documentSequence = (int)((compoundDocId >> offset) & DOCUMENT_SEQUENCE_MASK);
    }

    /**
     * Components are added in the reverse of the decode order, so QIR, added last, lands in the
     * low bits that updateComponents reads first. Both methods must change together.
     */
    private void updateCompoundDocumentId() {
        // Store the QIR score as an integer.
        long compoundDocId = 0;
        // Truncation keeps six decimals, so 0.1234567 is stored as 123456 and decodes to 0.123456.
        int qirInt = (int)(qirScore * 1000000);
        compoundDocId = SearchableDocumentIdentifierUtils.addDocumentIdComponent(
                compoundDocId,
                documentSequence,
                DOCUMENT_SEQUENCE_BITS,
                DOCUMENT_SEQUENCE_MASK
        );
        int mealTypesInt = 0;
        for (RecipeMealTypeName mealType : mealTypes) {
            mealTypesInt |= mealType.getBit();
        }
        compoundDocId = SearchableDocumentIdentifierUtils.addDocumentIdComponent(
                compoundDocId,
                mealTypesInt,
                MEAL_TYPES_BITS,
                MEAL_TYPE_MASK
        );
        compoundDocId = SearchableDocumentIdentifierUtils.addDocumentIdComponent(
                compoundDocId,
                qirInt,
                QIR_SCORE_BITS,
                QIR_SCORE_MASK
        );
        compoundDocumentId = compoundDocId;
    }

    public long getCompoundDocumentId() {
        return compoundDocumentId;
    }
}
