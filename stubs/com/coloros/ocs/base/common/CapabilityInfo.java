// Stand-in for ColorOS OCS's CapabilityInfo (a vendor SDK, not served), written for this app: the
// system service that would send it exists only on ColorOS devices, so it carries nothing here and
// only round-trips through a Parcel.
package com.coloros.ocs.base.common;

import android.os.Parcel;
import android.os.Parcelable;

public class CapabilityInfo implements Parcelable {

    public static final Creator<CapabilityInfo> CREATOR = new Creator<CapabilityInfo>() {
        @Override
        public CapabilityInfo createFromParcel(Parcel source) {
            return new CapabilityInfo();
        }

        @Override
        public CapabilityInfo[] newArray(int size) {
            return new CapabilityInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
