/*
 * Holds a static table from curriculum code to its PurchaseProgram, built once when the class
 * loads and read through get.
 */
package com.solveren.wlc.upsell.purchase;

import com.solveren.common.utils.CollectionUtils;
import com.solveren.program.model.CurriculumCode;
import com.lorbebex.noom.R;

import java.util.Map;

public class PurchasePrograms {
    /**
     * Only HW and PHTN have entries. Each program's summary string later becomes the last
     * testimonial page on the detail screen.
     */
    private static final Map<CurriculumCode, PurchaseProgram> PURCHASE_PROGRAM_MAP = new CollectionUtils.MapBuilder<CurriculumCode, PurchaseProgram>()
            .put(CurriculumCode.HW, new PurchaseProgram(
                    R.string.purchase_list_hw_product_title,
                    R.string.purchase_hw_program_product_description,
                    R.drawable.purchase_hw_icon,
                    R.string.purchase_hw_program_week1,
                    R.string.purchase_hw_program_week2,
                    R.string.purchase_hw_program_week3,
                    R.string.purchase_hw_program_week4,
                    R.string.purchase_hw_program_summary))
            .put(CurriculumCode.PHTN, new PurchaseProgram(
                    R.string.purchase_list_phtn_product_title,
                    R.string.purchase_phtn_program_product_description,
                    R.drawable.purchase_phtn_icon,
                    R.string.purchase_phtn_program_week1,
                    R.string.purchase_phtn_program_week2,
                    R.string.purchase_phtn_program_week3,
                    R.string.purchase_phtn_program_week4,
                    R.string.purchase_phtn_program_summary))
            .getMap();

    /**
     * Looks up the program for a code; codes without an entry, such as NDPP, yield null.
     */
    public static PurchaseProgram get(CurriculumCode curriculumCode) {
        return PURCHASE_PROGRAM_MAP.get(curriculumCode);
    }
}
