/*
 * Converts between a search document's QIR score and sequence number and a single long id that
 * packs both. The score is scaled by one million and truncated to an int, stored in the upper
 * 23-bit field, with the sequence in the low 19 bits. Either constructor fills in the other
 * representation, so all three getters agree.
 */
package com.lorbebex.noom.fooddatabase;

public class SearchableDocumentIdentifier {

    private static final int QIR_SCORE_BITS                     = 23;
    private static final int QIR_SCORE_MASK                     = FoodSearchUtils.getBitMask(QIR_SCORE_BITS);

    private static final int DOCUMENT_SEQUENCE_BITS             = 19;
    private static final int DOCUMENT_SEQUENCE_MASK             = FoodSearchUtils.getBitMask(DOCUMENT_SEQUENCE_BITS);

    private long compoundDocumentId;

    private double qirScore;
    private int documentSequence;

    public SearchableDocumentIdentifier(double qirScore, int documentSequence) {
        this.qirScore = qirScore;
        this.documentSequence = documentSequence;
        updateCompoundDocumentId();
    }

    public SearchableDocumentIdentifier(long compoundDocumentId) {
        this.compoundDocumentId = compoundDocumentId;
        updateComponents();
    }

    public double getQirScore() {
        return qirScore;
    }

    public int getDocumentSequence() {
        return documentSequence;
    }

    public long getCompoundDocumentId() {
        return compoundDocumentId;
    }

    private void updateCompoundDocumentId() {
        // Only six decimal places survive: 0.5 becomes 500000, and 0.1234567 becomes 123456.
        final int qirScoreAsInt = (int)(qirScore * 1000000);
        long newId = 0;
        // Adding the score first places it above the sequence; for score 0.5 and sequence 7 the id
        // is (500000 << 19) | 7.
        newId = SearchableDocumentIdentifierUtils.addDocumentIdComponent(newId, qirScoreAsInt, QIR_SCORE_BITS, QIR_SCORE_MASK);
        newId = SearchableDocumentIdentifierUtils.addDocumentIdComponent(newId, documentSequence, DOCUMENT_SEQUENCE_BITS, DOCUMENT_SEQUENCE_MASK);
        compoundDocumentId = newId;
    }

    private void updateComponents() {
        long compound = compoundDocumentId;

        // Decodes in reverse order of packing: the sequence is masked from the low bits, then
        // shifted out to expose the score field.
        documentSequence = (int)(compound & DOCUMENT_SEQUENCE_MASK);
        compound >>= DOCUMENT_SEQUENCE_BITS;
        int qirScoreNumeric = (int)(compound & QIR_SCORE_MASK);
        qirScore = ((double)qirScoreNumeric) * 1e-06;
        compound >>= QIR_SCORE_BITS;
    }
}
