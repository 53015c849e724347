/*
 * Formats prices with a fixed number of decimals in the default locale, builds geo: URIs, and
 * computes a discount from two price strings.
 */
package com.talrito.util;

import android.text.TextUtils;

public class PriceUtils
{
	public static final String TAG = PriceUtils.class.getSimpleName();

	public static final String formatTwoDecimals(double value)
	{
		return String.format("%.2f", value);
	}

	public static final String formatOneDecimal(double value)
	{
		return String.format("%.1f", value);
	}

	public static final String formatTwoDecimals(String value)
	{
		// Null or empty text counts as zero and yields "0.00". Other non-numeric text throws
		// NumberFormatException.
		return formatTwoDecimals(Double.valueOf(TextUtils.isEmpty(value) ? "0" : value).doubleValue());
	}

	/**
	 * 
	 * @param latitude
	 * @param longitude
	 * @return: geo:latitude,longitude, or an empty string when either is empty
	 */
	public static final String geoUri(final String latitude, final String longitude)
	{
		String uri = "";
		if(!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude))
		{
			uri = String.format("geo:%1s,%2s", latitude, longitude);
		}

		return uri;
	}

	public static double calcDiscount(String pricePayed, String priceOrign)
	{
		double discount = 0;
		if(!TextUtils.isEmpty(priceOrign) && !"0".equals(priceOrign))
		{
			// The result is on a scale of ten: paying 80 of an original 100 gives 8.0. An original
			// that is null, empty or "0" returns 0.
			discount = Double.valueOf(pricePayed) / Double.valueOf(priceOrign) * 10;
		}
		
		Logger.debug(TAG, "price: "+pricePayed+"//orginPrice:"+priceOrign+"//discount:"+discount);
		return discount;
	}
}
