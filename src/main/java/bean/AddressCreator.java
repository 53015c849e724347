/*
 * Creator that rebuilds Address objects from a Parcel.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AddressCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return new Address(source);
    }

    @Override
    public Object[] newArray(int size) {
        // A negative size is clamped to zero, so this never throws NegativeArraySizeException.
        return new Address[Math.max(size, 0)];
    }
}
