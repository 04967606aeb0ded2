package com.solveren.android.foodlogging.fooddatabase;

/**
 * Packs the QIR score and document sequence into the long stored as the FTS docid. The sequence
 * sits in the low 19 bits and the QIR score in the next 23. This layout differs from
 * RecipeSearchDocumentIdentifier, so ids from one cannot be decoded by the other.
 */
public class SearchableDocumentIdentifier {

    // Up to 500K records can be located by the document sequence field.
    private static final int DOCUMENT_SEQUENCE_BITS = 19;
    // The QIR score is stored as score*10^6 truncated to an int.
    private static final int QIR_SCORE_BITS = 23;

    private static final int QIR_SCORE_MASK = FoodSearchUtils.getBitMask(QIR_SCORE_BITS);
    private static final int DOCUMENT_SEQUENCE_MASK = FoodSearchUtils.getBitMask(DOCUMENT_SEQUENCE_BITS);

    public int getDocumentSequence() {
        return documentSequence;
    }

    public double getQirScore() {
        return qirScore;
    }

    private double qirScore;
    private int documentSequence;

    private long compoundDocumentId;

    // Takes the value that came out of an FTS query.
    public SearchableDocumentIdentifier(long compoundDocumentId) {
        this.compoundDocumentId = compoundDocumentId;
        updateComponents();
    }

    // Takes the fields in the DB, converted into appropriate types.
    public SearchableDocumentIdentifier(
            double qirScore,
            int documentSequence
    ) {
        this.qirScore = qirScore;
        this.documentSequence = documentSequence;
        updateCompoundDocumentId();
    }

    private void updateComponents() {
        long offset = 0;
        long compoundDocId = compoundDocumentId;
        documentSequence = (int)((compoundDocId >> offset) & DOCUMENT_SEQUENCE_MASK);
        offset += DOCUMENT_SEQUENCE_BITS;
        int qirInt = (int)((compoundDocId >> offset) & QIR_SCORE_MASK);
        // For example, 500000 decodes to 0.5. The value is truncated on encoding, so digits past
        // the sixth decimal are lost.
        qirScore = qirInt * 0.000001;
    }

    /**
     * QIR is added first and the sequence last, the reverse of the decode order, which puts the
     * sequence in the low bits. Both methods must change together.
     */
    private void updateCompoundDocumentId() {
        // Store the QIR score as an integer.
        long compoundDocId = 0;
        int qirInt = (int)(qirScore * 1000000);
        compoundDocId = SearchableDocumentIdentifierUtils.addDocumentIdComponent(
                compoundDocId,
                qirInt,
                QIR_SCORE_BITS,
                QIR_SCORE_MASK
        );
        compoundDocId = SearchableDocumentIdentifierUtils.addDocumentIdComponent(
                compoundDocId,
                documentSequence,
                DOCUMENT_SEQUENCE_BITS,
                DOCUMENT_SEQUENCE_MASK
        );

        compoundDocumentId = compoundDocId;
    }

    public long getCompoundDocumentId() {
        return compoundDocumentId;
    }
}
