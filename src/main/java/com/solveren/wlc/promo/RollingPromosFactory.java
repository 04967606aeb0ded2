package com.solveren.wlc.promo;

import com.solveren.wlc.promo.model.PromoBuilder;

/**
 * Supplies the promo builders that a rolling promo shows first and then picks among.
 */
public interface RollingPromosFactory {
    /**
     * Returns the rolling promo that will be shown the first time anyone is shown a rolling promotion.
     */
    PromoBuilder getFirstTimeRollingPromo();

    PromoBuilder getFirstRandomRollingPromo();

    PromoBuilder getSecondRandomRollingPromo();

    PromoBuilder getThirdRandomRollingPromo();

    PromoBuilder getFourthRandomRollingPromo();
}
