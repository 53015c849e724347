/*
 * Rebuilds Banner.BannerItem objects from a Parcel through their Parcel constructor, and allocates
 * BannerItem arrays of the requested size.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;

final class BannerItemCreator
				implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel parcel) {
		return new Banner.BannerItem(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return new Banner.BannerItem[size];
	}

}
