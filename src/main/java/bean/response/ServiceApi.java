package bean.response;

import bean.Address;
import bean.Product;
import bean.api.AddUserAddressRequest;
import bean.api.AddressListRequest;
import bean.api.AlterUserAddressRequest;
import bean.api.ApiRequest;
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

	/**
	 * Each method below builds one ApiRequest and runs it through RequestExecutor, which never
	 * returns null and signals failures through the status code.
	 */
	private final static String TAG = ServiceApi.class.getSimpleName();

	public static ServiceResponse loadBanners() {
		ApiRequest request = new BannerListRequest();
		return RequestExecutor.execute(request);
	}

	/**
	 * Page number and size are handed to ProductListRequest unchanged.
	 */
	public static ServiceResponse loadByRange(int pageNo, int pageSize) {
		ApiRequest request = new ProductListRequest(pageNo, pageSize);
		return RequestExecutor.execute(request);
	}

	public static ServiceResponse loadWxUserInfo(String openid, String accessToken) {
		ApiRequest request = new WxUserInfoRequest(openid, accessToken);
		return RequestExecutor.execute(request);
	}

	public static ServiceResponse loadBySecondCategory(String categoryId) {
		ApiRequest request = new GetItemsBySecondCategoryRequest(categoryId);
		return RequestExecutor.execute(request);
	}

	/**
	 * Sends a ProductByIdRequest with the two arguments in the order given.
	 */
	public static ServiceResponse loadProduct(String itemId, String wmsCode) {
		ApiRequest request = new ProductByIdRequest(itemId, wmsCode);
		return RequestExecutor.execute(request);
	}

	public static ServiceResponse loadByBrand(String brandId) {
		ApiRequest request = new ProductsByBrandRequest(brandId);
		return RequestExecutor.execute(request);
	}

	public static ServiceResponse loadBrands() {
		ApiRequest request = new BrandListRequest();
		return RequestExecutor.execute(request);
	}

	public static ServiceResponse loadByCategory(String categoryId) {
		ApiRequest request = new GetItemsByCategoryRequest(categoryId);
		return RequestExecutor.execute(request);
	}

	/**
	 * itemIds goes through as one string; any splitting is left to GetItemsByIdsRequest.
	 */
	public static ServiceResponse loadByIds(String itemIds) {
		ApiRequest request = new GetItemsByIdsRequest(itemIds);
		return RequestExecutor.execute(request);
	}

	/**
	 * CityRequest gets an empty string as its third argument.
	 */
	public static ServiceResponse loadDeliveryRegion(String province, String city) {
		ApiRequest request = new CityRequest(province, city, "");
		return RequestExecutor.execute(request);
	}

	/**
	 * The user id comes from the session, not from addr. Both the session user and addr must be
	 * non-null or this throws before any request is sent.
	 */
	public static ServiceResponse saveAddress(Address addr) {
		String userId = AppSession.getInstance().getUser().userId;
		ApiRequest request = new AddUserAddressRequest(addr.userName, userId, addr.userPhone, addr.province, addr.city,
				addr.district, addr.address, addr.isDefault);
		return RequestExecutor.execute(request);
	}
	
	public static ServiceResponse requestSmsCode(String phone) {
		ApiRequest request = new SmsRequest(phone);
		return RequestExecutor.execute(request);
	}
	
	/**
	 * Sends an OrderCancelRequest carrying the given id.
	 */
	public static ServiceResponse cancelOrder(String orderId) {
        ApiRequest request = new OrderCancelRequest(orderId);
        return RequestExecutor.execute(request);
    }
	
	/**
	 * Sends a DeleteUserAddressRequest carrying the given id.
	 */
	public static ServiceResponse deleteAddress(String addressId) {
		ApiRequest request = new DeleteUserAddressRequest(addressId);
		return RequestExecutor.execute(request);
	}

	/**
	 * Sends a WxAccessTokenRequest with the given string.
	 */
	public static ServiceResponse loadWxAccessToken(String code) {
        ApiRequest request = new WxAccessTokenRequest(code);
        return RequestExecutor.execute(request);
    }

	/**
	 * Sends a WxRefreshTokenRequest with the given string.
	 */
	public static ServiceResponse refreshWxAccessToken(String refreshToken) {
		ApiRequest request = new WxRefreshTokenRequest(refreshToken);
		return RequestExecutor.execute(request);
	}

	/**
	 * Uses the six-argument LoginRequest; login(phone, smsCode) uses the two-argument one.
	 */
	public static ServiceResponse login(LoginType loginType, String phone, String smsCode, String openId, String avatar,String unionId) {
		ApiRequest request = new LoginRequest(loginType, phone, smsCode, openId, avatar,unionId);
		return RequestExecutor.execute(request);
	}

	/**
	 * Unlike saveAddress, reads no session user; the address is identified by addr.addressId.
	 */
	public static ServiceResponse updateAddress(Address addr) {
		ApiRequest request = new AlterUserAddressRequest(addr.addressId, addr.userName, addr.userPhone, addr.province, addr.city,
				addr.district, addr.address, addr.isDefault);
		return RequestExecutor.execute(request);
	}

	/**
	 * Sends a CartTotalPriceRequest for the given user id.
	 */
	public static ServiceResponse loadCartTotalPrice(String userId) {
		ApiRequest request = new CartTotalPriceRequest(userId);
		return RequestExecutor.execute(request);
	}

	/**
	 * Sends a UserLocationRequest, which takes no arguments.
	 */
	public static ServiceResponse loadUserLocation() {
		ApiRequest request = new UserLocationRequest();
		return RequestExecutor.execute(request);
	}

	public static ServiceResponse joinCart(Product product) {
		ApiRequest request = new CartJoinRequest(product);
		return RequestExecutor.execute(request);
	}

	/**
	 * Sends a CartAlterRequest with the three arguments in order.
	 */
	public static ServiceResponse alterCart(String itemId, String itemCount, String wmsCode) {
		ApiRequest request = new CartAlterRequest(itemId, itemCount, wmsCode);
		return RequestExecutor.execute(request);
	}

	/**
	 * Needs a session user. Fixed literals go into the second and fourth positions of
	 * FeedbackRequest, and the session user id into the third.
	 */
	public static ServiceResponse submitFeedback(String detail, String userEmail, String userQq, String userPhone) {
		String userId = AppSession.getInstance().getUser().userId;
		ApiRequest request = new FeedbackRequest(detail, "意见反馈", userId, "2", userEmail, userQq,
				userPhone);
		return RequestExecutor.execute(request);
	}

	/**
	 * The five strings go to PresellReserveRequest in the same order.
	 */
	public static ServiceResponse reservePresell(String deviceToken, String itemId, String itemTags,
			String notificationTime, String phone) {
		ApiRequest request = new PresellReserveRequest(deviceToken, itemId, itemTags, notificationTime, phone);
		return RequestExecutor.execute(request);
	}

	public static ServiceResponse checkOpenLogin(LoginType loginType, String openid) {
		AppSession.getInstance().getUser();
		ApiRequest request = new OpenLoginCheckRequest(loginType, openid);
		return RequestExecutor.execute(request);
	}

	/**
	 * Sends a UserAddressListRequest, which takes no arguments.
	 */
	public static ServiceResponse getAddressList() {
        ApiRequest request = new UserAddressListRequest();
        return RequestExecutor.execute(request);
    }
	
	public static ServiceResponse loadO2oShop(String o2oShopId) {
        ApiRequest request = new O2oShopRequest(o2oShopId);
        return RequestExecutor.execute(request);
    }
	
	/**
	 * Sends an AddressListRequest, which takes no arguments.
	 */
	public static ServiceResponse loadProvinces() {
        ApiRequest request = new AddressListRequest();
        return RequestExecutor.execute(request);
    }
	
	/**
	 * Needs a session user; its id is sent together with the code.
	 */
	public static ServiceResponse loadCartPrice(String wmsCode) {
        String userId = AppSession.getInstance().getUser().userId;
        ApiRequest request = new PriceRequest(userId,wmsCode);
        return RequestExecutor.execute(request);
    }
	
	/**
	 * Needs a session user; sends a LogoutRequest for that user id.
	 */
	public static ServiceResponse logout() {
        String userId = AppSession.getInstance().getUser().userId;
        ApiRequest request = new LogoutRequest(userId);
        return RequestExecutor.execute(request);
    }

	public static ServiceResponse alterShopCart(String itemId, String itemCount, String wmsCode) {
		ApiRequest request = new ShopCartAlterRequest(itemId, itemCount, wmsCode);
		return RequestExecutor.execute(request);
	}

	/**
	 * Two-argument OrderQueryRequest; loadOrders with a status uses the three-argument one.
	 */
	public static ServiceResponse loadOrders(String pageNo, String pageSize) {
		ApiRequest request = new OrderQueryRequest(pageNo, pageSize);
		return RequestExecutor.execute(request);
	}

	public static ServiceResponse deleteCartItems(String data, String itemIds) {
		ApiRequest request = new CartDeleteItemRequest(data, itemIds);
		return RequestExecutor.execute(request);
	}

	/**
	 * Sends a CartQueryRequest, which takes no arguments.
	 */
	public static ServiceResponse loadCart() {
		ApiRequest request = new CartQueryRequest();
		return RequestExecutor.execute(request);
	}

	/**
	 * Sends a CartRemoveRequest with the codes as one string.
	 */
	public static ServiceResponse removeShopCarts(String wmsCodes) {
		ApiRequest request = new CartRemoveRequest(wmsCodes);
		return RequestExecutor.execute(request);
	}

    public static ServiceResponse confirmOrder(JSONArray data) {
        ApiRequest request = new OrderConfirmRequest(data);
        return RequestExecutor.execute(request);
    }

    public static ServiceResponse createOrder(JSONObject data) {
        ApiRequest request = new CreateOrderRequest(data);
        return RequestExecutor.execute(request);
    }

    /**
     * Needs a session user; sends its id with the order id.
     */
    public static ServiceResponse loadPaySign(String orderId) {
        String userId = AppSession.getInstance().getUser().userId;
        ApiRequest request = new OrderPaySignRequest(userId,orderId);
        return RequestExecutor.execute(request);
    }

    public static ServiceResponse loadOrderDetail(String orderId) {
        ApiRequest request = new OrderDetailRequest(orderId);
        return RequestExecutor.execute(request);
    }

	public static ServiceResponse login(String phone, String smsCode) {
		ApiRequest request = new LoginRequest(phone, smsCode);
		return RequestExecutor.execute(request);
	}

	public static ServiceResponse loadOrders(String pageNo, String pageSize, String status) {
		ApiRequest request = new OrderQueryRequest(pageNo, pageSize, status);
		return RequestExecutor.execute(request);
	}

	/**
	 * Two fixed literals come first, then the eight arguments in the order given.
	 */
	public static ServiceResponse sendAppClientToken(String city, String deviceId, String imei, String imsi,
			String ipAddress, String latitude, String longitude, String userId) {
		ApiRequest request = new AppClientTokenRequest("baidu", "1.3.1", city, deviceId, imei, imsi,
				ipAddress, latitude, longitude, userId);
		return RequestExecutor.execute(request);
	}


}
