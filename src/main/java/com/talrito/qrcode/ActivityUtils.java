/*
 * Declares a final class with no fields or methods.
 */
package com.talrito.qrcode;

public final class ActivityUtils {

}
