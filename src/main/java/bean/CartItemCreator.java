/*
 * Rebuilds ShoppingCart.CartItem objects from a Parcel and allocates CartItem arrays, clamping a
 * negative size to zero.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CartItemCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel parcel) {
		return new ShoppingCart.CartItem(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return new ShoppingCart.CartItem[Math.max(size, 0)];
	}
}
