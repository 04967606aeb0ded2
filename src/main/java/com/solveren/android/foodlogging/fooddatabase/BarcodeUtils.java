/*
 * Produces the barcode spellings a scanned code may be stored under, converting between 12-digit
 * UPC-A and 8-digit UPC-E and padding with '0' to 12, 13 and 14 characters. Long inputs are
 * treated as UPC-A and compressed to UPC-E when a zero pattern allows it. Short inputs are treated
 * as UPC-E and expanded. Both conversions share getCheckDigit, and a LinkedHashSet drops repeats
 * while keeping insertion order.
 */
package com.solveren.android.foodlogging.fooddatabase;

import com.solveren.util.StringUtilsKt;

import java.util.LinkedHashSet;
import java.util.Set;

public class BarcodeUtils {

    private static char getCheckDigit(char[] seq, int offset, int length) {
        // odd toggles between 1 and -1, giving weights 3, 1, 3, ... counted from offset.
        int odd = 1;
        int sum = 0;
        for (int i = offset; i < length; i++) {
            int d = seq[i] - '0';
            if (odd == 1) {
                sum += 3*d;
            } else {
                sum += d;
            }
            odd *= -1;
        }

        int digit = sum % 10;
        // Equals (10 - sum % 10) % 10 as a char, since '0' + 10 is 58. For the digits 01234500006
        // the weighted sum is 45, so the check digit is '5'.
        return digit == 0 ? '0' : (char)(58 - digit);
    }

    /**
     * Expands an 8-char UPC-E to a 12-char UPC-A. The sixth of the middle digits picks the zero
     * pattern. For example, "01234565" becomes "012345000065". The number system is '1' for an
     * input starting with '1' and '0' otherwise, and the check digit is recomputed, not copied.
     */
    private static String convertToUpcA(String upcE) {
        char[] c = upcE.substring(1, 7).toCharArray();
        char p5 = c[5];
        char[] p6_p11;
        char[] p0_p5;

        if (p5 == '0' || p5 == '1' || p5 == '2') {
            p6_p11 = new char[]{ c[0], c[1], p5, '0', '0' };
            p0_p5  = new char[]{ '0', '0', c[2], c[3], c[4] };
        } else if (p5 == '3') {
            p6_p11 = new char[]{ c[0], c[1], c[2], '0', '0' };
            p0_p5  = new char[]{ '0', '0', '0',    c[3], c[4] };
        } else if (p5 == '4') {
            p6_p11 = new char[]{ c[0], c[1], c[2], c[3], '0' };
            p0_p5  = new char[]{ '0', '0', '0',    '0',  c[4] };
        } else {
            p6_p11 = new char[]{ c[0], c[1], c[2], c[3], c[4] };
            p0_p5  = new char[]{ '0', '0', '0',    '0',  p5 };
        }

        char[] result = new char[12];
        result[0] = upcE.charAt(0) == '1' ? '1' : '0'; // num system
        System.arraycopy(p6_p11, 0, result, 1, 5);
        System.arraycopy(p0_p5,  0, result, 6, 5);
        result[11] = getCheckDigit(result, 0, 11);

        return new String(result);
    }

    private static String convertToUpcE(String upcA) {
        char[] seq = upcA.toCharArray();
        // c3 and the runs of zeros select the UPC-E form, tried in the order convertToUpcA reads
        // them back: last digit 0-2, then 3, then 4, then 5-9.
        char c3 = seq[3];

        char[] e;

        if ((c3 == '0' || c3 == '1' || c3 == '2') &&
                seq[4] == '0' && seq[5] == '0' && seq[6] == '0' && seq[7] == '0') {
            e = new char[6];
            e[0] = seq[1];
            e[1] = seq[2];
            e[2] = seq[8];
            e[3] = seq[9];
            e[4] = seq[10];
            e[5] = c3;
        } else if (seq[4] == '0' && seq[5] == '0' && seq[6] == '0' && seq[7] == '0' && seq[8] == '0') {
            e = new char[6];
            e[0] = seq[1];
            e[1] = seq[2];
            e[2] = seq[3];
            e[3] = seq[9];
            e[4] = seq[10];
            e[5] = '3';
        } else if (seq[5] == '0' && seq[6] == '0' && seq[7] == '0' && seq[8] == '0' && seq[9] == '0') {
            e = new char[6];
            e[0] = seq[1];
            e[1] = seq[2];
            e[2] = seq[3];
            e[3] = seq[4];
            e[4] = seq[10];
            e[5] = '4';
        } else if (seq[6] == '0' && seq[7] == '0' && seq[8] == '0' && seq[9] == '0' && seq[10] >= '5') {
            e = new char[6];
            e[0] = seq[1];
            e[1] = seq[2];
            e[2] = seq[3];
            e[3] = seq[4];
            e[4] = seq[5];
            e[5] = seq[10];
        } else {
            // No pattern fits, so the code has no UPC-E form and the caller adds none.
            return null;
        }

        char[] result = new char[8];
        // The result always has number system '0', while the check digit is copied unchanged from
        // the UPC-A.
        result[0] = '0';
        System.arraycopy(e, 0, result, 1, 6);
        result[7] = seq[11]; // check
        return new String(result);
    }

    /**
     * @param barcode the scanned barcode
     * @return array of the barcode and its alternative representations
     */
    public static String[] getBarcodeWithAlternatives(String barcode) {
        Set<String> alternativeBarcodes = new LinkedHashSet<>();

        // Inputs of 12 or more characters count as UPC-A or longer; a null barcode throws
        // NullPointerException here.
        if (barcode.length() >= 12) {
            String stripped = StringUtilsKt.stripLeadingZeroes(barcode);
            String upcA = StringUtilsKt.leftPad(stripped, 12, '0');
            alternativeBarcodes.add(upcA);
            alternativeBarcodes.add(StringUtilsKt.leftPad(stripped, 13, '0'));
            alternativeBarcodes.add(StringUtilsKt.leftPad(stripped, 14, '0'));

            // Conversion is tried only when the padded form is exactly 12 characters.
            String upcE = upcA.length() == 12 ? convertToUpcE(upcA) : null;
            if (upcE != null) {
                alternativeBarcodes.add(upcE);
            }
        } else {
            String stripped = StringUtilsKt.stripLeadingZeroes(barcode);
            // Anything shorter is padded and handled as UPC-E; its UPC-A expansion is then
            // stripped and padded to the same three widths as in the long branch.
            String upcE = StringUtilsKt.leftPad(stripped, 8, '0');
            alternativeBarcodes.add(upcE);

            String upcA = convertToUpcA(upcE);
            String lessZeroes = StringUtilsKt.stripLeadingZeroes(upcA);
            alternativeBarcodes.add(StringUtilsKt.leftPad(lessZeroes, 12, '0'));
            alternativeBarcodes.add(StringUtilsKt.leftPad(lessZeroes, 13, '0'));
            alternativeBarcodes.add(StringUtilsKt.leftPad(lessZeroes, 14, '0'));
        }
        // Array order follows insertion, so for short input the UPC-E form comes first.
        return alternativeBarcodes.toArray(new String[alternativeBarcodes.size()]);
    }
}
