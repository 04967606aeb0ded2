/*
 * Price entry for one SKU: display string resources, the purchase program and a promo flag, all
 * copied from a PriceBuilder.
 */
package com.solveren.wlc.promo.model;

import androidx.annotation.StringRes;

import com.solveren.program.model.CurriculumCode;
import com.solveren.wlc.upsell.purchase.PurchaseProgram;
import com.lorbebex.payment.googleplay.Sku;

public class Price {

    public final Sku sku;

    public final CurriculumCode curriculum;

    @StringRes public int nameResId;

    @StringRes public int priceResId;

    @StringRes public int markupPriceResId;

    @StringRes public int strikeThroughPriceResId;

    public final PurchaseProgram purchaseProgram;

    public final boolean isPromo;

    public Price(PriceBuilder builder) {
        this.sku = builder.sku;
        // Derived from the SKU at construction, so the builder must have a SKU set; with a null
        // sku this line throws NullPointerException.
        this.curriculum = sku.getCurriculum();
        this.nameResId = builder.nameResId;
        this.priceResId = builder.priceResId;
        this.markupPriceResId = builder.markupPriceResId;
        this.strikeThroughPriceResId = builder.strikeThroughPriceResId;
        this.purchaseProgram = builder.purchaseProgram;
        this.isPromo = builder.isPromo;
    }
}
