/*
 * Maps a product's sale_state code to one of four sale states with a display label; fromCode scans
 * the constants and answers null when nothing matches.
 */
package com.weltavik.spring.common;

/**
 * Sale state of a product, from the product's "sale_state" code.
 */
public enum ProductStatus {
    SALEING("1", "在售"), SALED("2", "已售罄"), WAIT_SALE("3", "即将开售"), STOP_SALE("4", "已停售");

    private final String code;
    private final String label;

    ProductStatus(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /**
     * An unknown code gives null, the same as a product without a sale state.
     */
    public static ProductStatus fromCode(String code) {
        for (ProductStatus status : values()) {
            // A null code matches no constant, so it also gives null; check for null before
            // getLabel, e.g. fromCode("3") gives WAIT_SALE.
            if (status.code.equals(code)) {
                return status;
            }
        }
        return null;
    }
}
