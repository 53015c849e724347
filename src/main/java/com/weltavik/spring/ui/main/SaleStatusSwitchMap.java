package com.weltavik.spring.ui.main;

import com.weltavik.spring.common.ProductStatus;

// Case indices used when switching over a ProductStatus
class SaleStatusSwitchMap {

    /**
     * Indexed by ordinal. An entry left at 0 matches no case, so a constant that is missing at
     * runtime falls through to the default branch.
     */
    static final int[] SALE_STATUS = new int[ProductStatus.values().length];

    static {
        // Each constant is looked up separately, so a constant removed from ProductStatus is skipped
        // instead of failing class initialization.
        try {
            SALE_STATUS[ProductStatus.SALEING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SALE_STATUS[ProductStatus.SALED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            SALE_STATUS[ProductStatus.WAIT_SALE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            SALE_STATUS[ProductStatus.STOP_SALE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
