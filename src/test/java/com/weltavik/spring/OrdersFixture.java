/*
 * Builds cart and order state on the server by calling ServiceApi the same way the app does. Each
 * step asserts that the call succeeded, so a broken setup fails the test at once. logInWithAddress
 * must come first: order() reads the session's user and the checkout preview's address.
 */
package com.weltavik.spring;

import static org.junit.Assert.assertTrue;

import bean.Address;
import bean.Checkout;
import bean.api.CreateOrderRequest;
import bean.response.ServiceApi;

import org.json.JSONArray;

import session.AppSession;

/**
 * Server-side state for the cart and order tests, set up through the app's own requests: a
 * logged-in user with a default address, cart lines and orders.
 */
public final class OrdersFixture {

    /**
     * Warehouse code sent with every cart and order line, so carts and orders refer to the same
     * stock.
     */
    public static final String WMS = "WH01";

    private OrdersFixture() {
    }

    /** Logs in (TestSupport.logIn) and adds a default address. */
    public static void logInWithAddress(String phone) {
        TestSupport.logIn(phone);
        Address address = new Address();
        address.userName = "张三";
        address.userPhone = phone;
        address.province = "上海市";
        address.city = "上海市";
        address.district = "浦东新区";
        address.address = "世纪大道1号";
        // The default flag is a string, the form the Address bean carries.
        address.isDefault = "true";
        assertTrue(ServiceApi.saveAddress(address).success);
    }

    /** Sets the cart line of a catalog item to count. */
    public static void putInCart(String itemId, int count) {
        assertTrue(ServiceApi.alterCart(itemId, String.valueOf(count), WMS).success);
    }

    /** Creates an unpaid order of count × itemId without a coupon and returns its id. */
    public static String order(String itemId, int count) {
        JSONArray items = new JSONArray().put(CreateOrderRequest.createOrderItemJson(itemId, String.valueOf(count), WMS));
        // The confirmOrder preview supplies the addressId for the order. The null passed to
        // createOrderJson means no coupon, and the id is read as the response data's string form.
        Checkout preview = (Checkout) ServiceApi.confirmOrder(items).getData();
        String uid = AppSession.getInstance().getUser().userId;
        return ServiceApi.createOrder(CreateOrderRequest.createOrderJson(uid,
                preview.address.addressId, items, null)).getData().toString();
    }
}
