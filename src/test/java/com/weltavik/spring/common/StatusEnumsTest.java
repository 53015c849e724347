/*
 * Checks how the status types map server codes, including unknown, empty and null ones, and how
 * PayResult reads its status field.
 */
package com.weltavik.spring.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import payment.PayResult;
import umeng.pushmsg.PresellStatus;

/**
 * Codes from the server, including unknown ones, map to what the screens can show.
 */
public class StatusEnumsTest {

    @Test
    public void unknownCodesFallBack() {
        assertEquals(OrderStatus.WAIT_PAY, OrderStatus.fromCode("1"));
        assertEquals(2, OrderStatus.WAIT_PAY.buttonLabels.length);
        // An unknown code such as 99 still yields an OrderStatus, but one with null buttonLabels.
        // A null code maps to UNKNOWN.
        OrderStatus unknown = OrderStatus.fromCode("99");
        assertNull(unknown.buttonLabels);
        assertEquals(OrderStatus.UNKNOWN, OrderStatus.fromCode(null));

        assertEquals(ProductStatus.STOP_SALE, ProductStatus.fromCode("4"));
        // ProductStatus returns null for an unknown code, so callers must handle null.
        assertNull(ProductStatus.fromCode("99"));

        assertEquals(PresellStatus.END, PresellStatus.fromCode("3"));
        // An empty code maps to PREPARE and not to null.
        assertEquals(PresellStatus.PREPARE, PresellStatus.fromCode(""));
    }

    @Test
    public void payResultReadsStatusCode() {
        // The text in braces after resultStatus= becomes the field. Without that key the field
        // stays null.
        assertEquals("9000", new PayResult("resultStatus={9000};memo={};result={out_trade_no=\"1\"}").resultStatus);
        assertNull(new PayResult("memo={cancelled}").resultStatus);
    }
}
