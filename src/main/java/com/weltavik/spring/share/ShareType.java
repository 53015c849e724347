/*
 * Kinds of shared content; the share click listener tracks only PRODUCT and BRAND.
 */
package com.weltavik.spring.share;

public enum ShareType {
    PRODUCT, BRAND, COUPON, WEB_URL;
}
