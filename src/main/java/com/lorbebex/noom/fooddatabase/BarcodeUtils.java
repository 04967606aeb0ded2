/*
 * Expands one scanned barcode into a set of equivalent zero-padded UPC forms, so a lookup can
 * match the code however it was stored. Codes of 12 or more chars lose their leading zeroes and
 * are padded back to 12, 13 and 14 digits. They are also compressed to 8-char UPC-E when the
 * 12-digit form allows it. Shorter codes are treated as UPC-E, expanded to UPC-A through
 * convertToUpcA, then padded the same way. Expansion recomputes the check digit with
 * getCheckDigit, while compression copies the existing one.
 */
package com.lorbebex.noom.fooddatabase;

import com.solveren.common.utils.StringUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class BarcodeUtils {

    /**
     * Returns the variants in insertion order, with duplicates dropped by the LinkedHashSet. A
     * null barcode fails at the length check. Example: "4252614" pads to "04252614" and expands to
     * "042100005264", so the result is that UPC-E plus "042100005264", "0042100005264" and
     * "00042100005264".
     */
    public static String[] getBarcodeWithAlternatives(String barcode) {
        Set<String> barcodes = new LinkedHashSet<String>();
        if (barcode.length() >= 12) {
            String stripped = StringUtils.stripLeadingZeroes(barcode);
            String upcA = StringUtils.leftPad(stripped, 12, '0');
            barcodes.add(upcA);
            barcodes.add(StringUtils.leftPad(stripped, 13, '0'));
            barcodes.add(StringUtils.leftPad(stripped, 14, '0'));

            // Compression is tried only when the 12-digit padding came out exactly 12 chars long,
            // which convertToUpcE requires. A null result means the code has no UPC-E form, and
            // nothing is added.
            String upcE = (upcA.length() == 12) ? convertToUpcE(upcA) : null;
            if (upcE != null) {
                barcodes.add(upcE);
            }
        } else {
            // Short inputs are normalised to 8 chars so that convertToUpcA can read the six body
            // digits at positions 1 to 6.
            String upcE = StringUtils.leftPad(StringUtils.stripLeadingZeroes(barcode), 8, '0');
            barcodes.add(upcE);

            String upcA = convertToUpcA(upcE);
            // Stripping before padding gives the 12, 13 and 14 digit forms one shared base without
            // leading zeroes.
            upcA = StringUtils.stripLeadingZeroes(upcA);
            barcodes.add(StringUtils.leftPad(upcA, 12, '0'));
            barcodes.add(StringUtils.leftPad(upcA, 13, '0'));
            barcodes.add(StringUtils.leftPad(upcA, 14, '0'));
        }
        return barcodes.toArray(new String[barcodes.size()]);
    }

    // expects an 8 char UPC-E code; the first char is the number system
    private static String convertToUpcA(String upcE) {
        // The last body digit selects how the five manufacturer digits and five item digits are
        // rebuilt. Example: "04252614" has body "425261", and its last digit '1' gives
        // manufacturer 42100 and item 00526. The result is "042100005264" once check digit 4 is
        // appended.
        char[] digits = upcE.substring(1, 7).toCharArray();

        char[] manuf;
        char[] item;
        if ( (digits[5] == '0') || (digits[5] == '1') || (digits[5] == '2') )
        {
            manuf = new char[] { digits[0], digits[1], digits[5], '0', '0' };
            item = new char[] { '0', '0', digits[2], digits[3], digits[4] };
        }
        else if ( digits[5] == '3' )
        {
            manuf = new char[] { digits[0], digits[1], digits[2], '0', '0' };
            item = new char[] { '0', '0', '0', digits[3], digits[4] };
        }
        else if ( digits[5] == '4' )
        {
            manuf = new char[] { digits[0], digits[1], digits[2], digits[3], '0' };
            item = new char[] { '0', '0', '0', '0', digits[4] };
        }
        else
        {
            manuf = new char[] { digits[0], digits[1], digits[2], digits[3], digits[4] };
            item = new char[] { '0', '0', '0', '0', digits[5] };
        }

        char[] upca = new char[12];
        // The number-system digit is '1' when the input's first char is '1', and '0' otherwise.
        upca[0] = (upcE.charAt(0) == '1') ? '1' : '0';

        System.arraycopy(manuf, 0, upca, 1, 5);
        System.arraycopy(item, 0, upca, 6, 5);
        // The check digit is computed over the first 11 digits rather than copied from the UPC-E
        // input, so the input's trailing digit does not carry over.
        upca[11] = getCheckDigit(upca, 0, 11);

        return new String(upca);
    }

    // must only be called with 12 char input!
    private static String convertToUpcE(String upcA) {
        String upcE = null;

        // The three prepared layouts below serve the cases ending in '3', ending in '4', and
        // ending in an item digit of 5 to 9. Which one applies depends on where the run of zeroes
        // sits in digits 4 to 9.
        char[] digits = upcA.toCharArray();

        char[] chk = new char[] { digits[1], digits[2], digits[3], digits[9], digits[10], '3' };
        char[] midstart = new char[] { digits[1], digits[2], digits[3], digits[4], digits[10], '4' };
        char[] midmap = new char[] { digits[1], digits[2], digits[3], digits[4], digits[5], digits[10] };

        char[] profix;
        // Branch order matters: a code may pass more than one test, so the most compact layout
        // is tried first.
        if ( ( (digits[3] == '0') || (digits[3] == '1') || (digits[3] == '2') ) &&
                (digits[4] == '0') && (digits[5] == '0') && (digits[6] == '0') && (digits[7] == '0') ) {
            // Example: "042100005264" has digit 3 = '1' and zeroes at positions 4 to 7, so the
            // body is 4,2,5,2,6,1 and the result is "04252614".
            profix = new char[] { digits[1], digits[2], digits[8], digits[9], digits[10], digits[3] };
        } else if ( (digits[4] == '0') && (digits[5] == '0') && (digits[6] == '0') && (digits[7] == '0') && (digits[8] == '0') ) {
            profix = chk;
        } else if ( (digits[5] == '0') && (digits[6] == '0') && (digits[7] == '0') && (digits[8] == '0') && (digits[9] == '0') ) {
            profix = midstart;
        } else if ( (digits[6] == '0') && (digits[7] == '0') && (digits[8] == '0') && (digits[9] == '0') && (digits[10] >= '5') ) {
            profix = midmap;
        } else {
            profix = null;
        }

        // The UPC-E form always gets '0' at position 0 and reuses the UPC-A check digit from
        // position 11 unchanged.
        if (profix != null) {
            char[] upce = new char[8];
            upce[0] = '0'; 	
            System.arraycopy(profix,0,upce,1,6);
            upce[7] = digits[11];
            upcE = new String(upce);
        }

        return upcE;
    }

    // must be 12 digit UPC-A
    private static char getCheckDigit(char[] upca, int start, int length) {
        char checkDig = '\0';

        int total = 0;
        int digCnt = 1;
        // Weights alternate 3,1,3,... starting at index 0, flipped by negating digCnt, and
        // subtracting 48 turns an ASCII digit into its value. Example: for 0,4,2,1,0,0,0,0,5,2,6
        // the total is 46, so the digit is 10 - 6 = 4.
        for ( int i=0; i<length; i++ )
        {

            if ( digCnt == 1 )
            {
                total += ( upca[i]-48 ) * 3;
            }
            else
            {
                total += upca[i]-48;
            }

            digCnt = digCnt * -1;
        }

        int chkMod = total % 10;

        // A total that is already a multiple of 10 gives '0' here, because 10 - 0 would not be a
        // single digit.
        if ( chkMod == 0 )
        {
            checkDig = '0';
        }
        else
        {
            int digit = (10 - chkMod) + 48;
            checkDig = (char)(digit);
        }

        return checkDig;
    }

}
