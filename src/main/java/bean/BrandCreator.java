/*
 * Rebuilds Brand objects from a Parcel through Brand's Parcel constructor, and allocates Brand
 * arrays of the requested size.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;

final class BrandCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel parcel) {
		return new Brand(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return new Brand[size];
	}

}
