/*
 * Exposes one static method per server operation. Each builds the matching ApiRequest from its
 * arguments and passes it to RequestExecutor.execute. That call blocks the calling thread on
 * network I/O and reports request or parse failures as a status on the returned ServiceResponse
 * instead of throwing. Several methods read the current user id from AppSession, so a user object
 * must be in the session when they run. None of these methods keep state of their own.
 */
package bean.response;

import bean.Address;
import bean.Product;
import bean.api.AddUserAddressRequest;
import bean.api.AddressListRequest;
import bean.api.AlterUserAddressRequest;
import bean.api.AppClientTokenRequest;
import bean.api.BannerListRequest;
import bean.api.BrandListRequest;
import bean.api.CartAlterRequest;
import bean.api.CartDeleteItemRequest;
import bean.api.CartJoinRequest;
import bean.api.CartQueryRequest;
import bean.api.CartRemoveRequest;
import bean.api.CartTotalPriceRequest;
import bean.api.CityRequest;
import bean.api.CreateOrderRequest;
import bean.api.DeleteUserAddressRequest;
import bean.api.FeedbackRequest;
import bean.api.GetItemsByCategoryRequest;
import bean.api.GetItemsByIdsRequest;
import bean.api.GetItemsBySecondCategoryRequest;
import bean.api.LogoutRequest;
import bean.api.LoginRequest;
import bean.api.O2oShopRequest;
import bean.api.OpenLoginCheckRequest;
import bean.api.OrderCancelRequest;
import bean.api.OrderConfirmRequest;
import bean.api.OrderDetailRequest;
import bean.api.OrderPaySignRequest;
import bean.api.OrderQueryRequest;
import bean.api.PresellReserveRequest;
import bean.api.PriceRequest;
import bean.api.ProductByIdRequest;
import bean.api.ProductListRequest;
import bean.api.ProductsByBrandRequest;
import bean.api.ShopCartAlterRequest;
import bean.api.SmsRequest;
import bean.api.UserAddressListRequest;
import bean.api.UserLocationRequest;
import bean.wechat.WxAccessTokenRequest;
import bean.wechat.WxRefreshTokenRequest;
import bean.wechat.WxUserInfoRequest;
import com.weltavik.spring.common.LoginType;
import session.AppSession;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 服务请求定义
 */
public class ServiceApi {

	private final static String TAG = ServiceApi.class.getSimpleName();

	public static ServiceResponse loadBanners() {
		return RequestExecutor.execute(new BannerListRequest());
	}

	/**
	 * pageNo and pageSize go to ProductListRequest unchanged, and this method does no range
	 * checks.
	 */
	public static ServiceResponse loadByRange(int pageNo, int pageSize) {
		return RequestExecutor.execute(new ProductListRequest(pageNo, pageSize));
	}

	/**
	 * The openid and token come from the caller, and this method does not call loadWxAccessToken
	 * or refreshWxAccessToken itself.
	 */
	public static ServiceResponse loadWxUserInfo(String openid, String accessToken) {
		return RequestExecutor.execute(new WxUserInfoRequest(openid, accessToken));
	}

	public static ServiceResponse loadBySecondCategory(String categoryId) {
		return RequestExecutor.execute(new GetItemsBySecondCategoryRequest(categoryId));
	}

	/**
	 * wmsCode is sent alongside itemId; alterCart, alterShopCart and loadCartPrice also take a
	 * wmsCode.
	 */
	public static ServiceResponse loadProduct(String itemId, String wmsCode) {
		return RequestExecutor.execute(new ProductByIdRequest(itemId, wmsCode));
	}

	public static ServiceResponse loadByBrand(String brandId) {
		return RequestExecutor.execute(new ProductsByBrandRequest(brandId));
	}

	public static ServiceResponse loadBrands() {
		return RequestExecutor.execute(new BrandListRequest());
	}

	public static ServiceResponse loadByCategory(String categoryId) {
		return RequestExecutor.execute(new GetItemsByCategoryRequest(categoryId));
	}

	public static ServiceResponse loadByIds(String itemIds) {
		return RequestExecutor.execute(new GetItemsByIdsRequest(itemIds));
	}

	/**
	 * The third CityRequest argument is always an empty string, so only province and city come
	 * from the caller.
	 */
	public static ServiceResponse loadDeliveryRegion(String province, String city) {
		return RequestExecutor.execute(new CityRequest(province, city, ""));
	}

	public static ServiceResponse saveAddress(Address addr) {
		// Reads userId from the session user, so getUser must return a user here or this throws
		// NullPointerException. The address supplies the name, phone, region, street address and
		// default flag.
		String userId = AppSession.getInstance().getUser().userId;
		return RequestExecutor.execute(new AddUserAddressRequest(addr.userName, userId, addr.userPhone, addr.province, addr.city,
				addr.district, addr.address, addr.isDefault));
	}
	
	public static ServiceResponse requestSmsCode(String phone) {
		return RequestExecutor.execute(new SmsRequest(phone));
	}
	
	public static ServiceResponse cancelOrder(String orderId) {
        return RequestExecutor.execute(new OrderCancelRequest(orderId));
    }
	
	public static ServiceResponse deleteAddress(String addressId) {
		return RequestExecutor.execute(new DeleteUserAddressRequest(addressId));
	}

	public static ServiceResponse loadWxAccessToken(String code) {
        return RequestExecutor.execute(new WxAccessTokenRequest(code));
    }

	public static ServiceResponse refreshWxAccessToken(String refreshToken) {
		return RequestExecutor.execute(new WxRefreshTokenRequest(refreshToken));
	}

	/**
	 * Uses the six-argument LoginRequest; login(phone, smsCode) uses the two-argument one.
	 */
	public static ServiceResponse login(LoginType loginType, String phone, String smsCode, String openId, String avatar,String unionId) {
		return RequestExecutor.execute(new LoginRequest(loginType, phone, smsCode, openId, avatar,unionId));
	}

	public static ServiceResponse updateAddress(Address addr) {
		// Identifies the address by addr.addressId and, unlike saveAddress, sends no user id from
		// the session.
		return RequestExecutor.execute(new AlterUserAddressRequest(addr.addressId, addr.userName, addr.userPhone, addr.province, addr.city,
				addr.district, addr.address, addr.isDefault));
	}

	/**
	 * Sends a CartTotalPriceRequest for the given user id.
	 */
	public static ServiceResponse loadCartTotalPrice(String userId) {
		// Takes userId from the caller, whereas loadCartPrice reads it from the session.
		return RequestExecutor.execute(new CartTotalPriceRequest(userId));
	}

	public static ServiceResponse loadUserLocation() {
		return RequestExecutor.execute(new UserLocationRequest());
	}

	/**
	 * Passes the whole Product object to CartJoinRequest instead of separate fields.
	 */
	public static ServiceResponse joinCart(Product product) {
		return RequestExecutor.execute(new CartJoinRequest(product));
	}

	/**
	 * itemCount travels as a string. alterShopCart takes the same three arguments but builds a
	 * ShopCartAlterRequest.
	 */
	public static ServiceResponse alterCart(String itemId, String itemCount, String wmsCode) {
		return RequestExecutor.execute(new CartAlterRequest(itemId, itemCount, wmsCode));
	}

	public static ServiceResponse submitFeedback(String detail, String userEmail, String userQq, String userPhone) {
		// Besides the caller's fields, the request gets the session user's id, a fixed title
		// string and a fixed "2" argument.
		String userId = AppSession.getInstance().getUser().userId;
		return RequestExecutor.execute(new FeedbackRequest(detail, "意见反馈", userId, "2", userEmail, userQq,
				userPhone));
	}

	public static ServiceResponse reservePresell(String deviceToken, String itemId, String itemTags,
			String notificationTime, String phone) {
		// All five strings are forwarded unchanged to PresellReserveRequest, including
		// notificationTime in whatever format the caller built.
		return RequestExecutor.execute(new PresellReserveRequest(deviceToken, itemId, itemTags, notificationTime, phone));
	}

	public static ServiceResponse checkOpenLogin(LoginType loginType, String openid) {
		AppSession.getInstance().getUser();
		return RequestExecutor.execute(new OpenLoginCheckRequest(loginType, openid));
	}

	public static ServiceResponse getAddressList() {
        return RequestExecutor.execute(new UserAddressListRequest());
    }
	
	public static ServiceResponse loadO2oShop(String o2oShopId) {
        return RequestExecutor.execute(new O2oShopRequest(o2oShopId));
    }
	
	public static ServiceResponse loadProvinces() {
        return RequestExecutor.execute(new AddressListRequest());
    }
	
	public static ServiceResponse loadCartPrice(String wmsCode) {
        // Needs a user in the session for its userId, as do saveAddress, logout and loadPaySign.
        String userId = AppSession.getInstance().getUser().userId;
        return RequestExecutor.execute(new PriceRequest(userId,wmsCode));
    }
	
	public static ServiceResponse logout() {
        // The user id is read before the request is sent, so the session still has to hold the
        // user while logging out.
        String userId = AppSession.getInstance().getUser().userId;
        return RequestExecutor.execute(new LogoutRequest(userId));
    }

	public static ServiceResponse alterShopCart(String itemId, String itemCount, String wmsCode) {
		return RequestExecutor.execute(new ShopCartAlterRequest(itemId, itemCount, wmsCode));
	}

	/**
	 * Two-argument OrderQueryRequest; loadOrders with a status uses the three-argument one.
	 */
	public static ServiceResponse loadOrders(String pageNo, String pageSize) {
		return RequestExecutor.execute(new OrderQueryRequest(pageNo, pageSize));
	}

	/**
	 * data and itemIds are passed as given; this method neither parses nor validates either
	 * string.
	 */
	public static ServiceResponse deleteCartItems(String data, String itemIds) {
		return RequestExecutor.execute(new CartDeleteItemRequest(data, itemIds));
	}

	public static ServiceResponse loadCart() {
		return RequestExecutor.execute(new CartQueryRequest());
	}

	/**
	 * Takes every code in one wmsCodes string and forwards it unchanged.
	 */
	public static ServiceResponse removeShopCarts(String wmsCodes) {
		return RequestExecutor.execute(new CartRemoveRequest(wmsCodes));
	}

    /**
     * Sends the caller's JSONArray as the order data, while createOrder below takes a JSONObject
     * instead.
     */
    public static ServiceResponse confirmOrder(JSONArray data) {
        return RequestExecutor.execute(new OrderConfirmRequest(data));
    }

    public static ServiceResponse createOrder(JSONObject data) {
        return RequestExecutor.execute(new CreateOrderRequest(data));
    }

    public static ServiceResponse loadPaySign(String orderId) {
        // Pairs the session user's id with the order id, so a user must be in the session.
        String userId = AppSession.getInstance().getUser().userId;
        return RequestExecutor.execute(new OrderPaySignRequest(userId,orderId));
    }

    public static ServiceResponse loadOrderDetail(String orderId) {
        return RequestExecutor.execute(new OrderDetailRequest(orderId));
    }

	/**
	 * Sends only phone and smsCode, with no login type, openId, avatar or unionId.
	 */
	public static ServiceResponse login(String phone, String smsCode) {
		return RequestExecutor.execute(new LoginRequest(phone, smsCode));
	}

	/**
	 * status narrows the order query, and all three values are strings passed through as given.
	 */
	public static ServiceResponse loadOrders(String pageNo, String pageSize, String status) {
		return RequestExecutor.execute(new OrderQueryRequest(pageNo, pageSize, status));
	}

	public static ServiceResponse sendAppClientToken(String city, String deviceId, String imei, String imsi,
			String ipAddress, String latitude, String longitude, String userId) {
		// The first two request arguments are fixed string literals, and the remaining eight come
		// from the caller in the order shown.
		return RequestExecutor.execute(new AppClientTokenRequest("baidu", "1.3.1", city, deviceId, imei, imsi,
				ipAddress, latitude, longitude, userId));
	}


}
