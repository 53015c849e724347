/*
 * Creator that rebuilds User objects from a Parcel through User's Parcel constructor and makes
 * User arrays.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator that rebuilds User instances from a Parcel.
 */
final class UserCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel parcel) {
		return new User(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return new User[size];
	}

}
