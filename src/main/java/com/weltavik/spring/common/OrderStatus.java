/*
 * Maps an order's status code to its display label, colour resource and the labels of the actions
 * its row offers. fromCode scans the constants in order and falls back to UNKNOWN, so callers
 * never check for null. For example "2" gives PAYED with one action, while WAIT_PAY offers two.
 */
package com.weltavik.spring.common;

/**
 * State of an order, from the order's "status" code: its label, colour and the labels of the
 * actions a row offers ([0] primary, [1] secondary; null for none).
 */
public enum OrderStatus {
    WAIT_PAY("1", "待付款", android.R.color.holo_red_dark, new String[]{"去付款", "取消订单"}),
    PAYED("2", "待收货", android.R.color.holo_orange_dark, new String[]{"确认收货"}),
    FINISHED("3", "已完成", android.R.color.holo_green_dark, null),
    CANCELED("4", "已取消", android.R.color.darker_gray, null),
    UNKNOWN("", "处理中", android.R.color.darker_gray, null);

    public final String code;
    public final String label;
    public final int colorRes;
    public final String[] buttonLabels;

    OrderStatus(String code, String label, int colorRes, String[] buttonLabels) {
        this.code = code;
        this.label = label;
        this.colorRes = colorRes;
        this.buttonLabels = buttonLabels;
    }

    /**
     * Never null: an unknown code gives UNKNOWN, which offers no action.
     */
    public static OrderStatus fromCode(String code) {
        for (OrderStatus status : values()) {
            // Calling equals on the constant's code makes a null argument match nothing, so null
            // also yields UNKNOWN.
            if (status.code.equals(code)) {
                return status;
            }
        }
        return UNKNOWN;
    }
}
