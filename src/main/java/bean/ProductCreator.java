/*
 * Rebuilds Product objects from a Parcel through Product's Parcel constructor, and allocates
 * Product arrays of the requested size.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;

final class ProductCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel parcel) {
		return new Product(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return new Product[size];
	}

}
