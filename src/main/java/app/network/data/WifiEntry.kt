/*
 * Wi-Fi scan entry that can travel in a Parcel: writeToParcel writes the six fields in declaration
 * order, with the two flags as 1 or 0, and CREATOR reads them back in the same order, so both
 * methods must change together.
 */
package app.network.data

import android.os.Parcel
import android.os.Parcelable

data class WifiEntry(
    val ssid: String,
    val bssid: String,
    val level: Int,
    var connected: Boolean,
    var secured: Boolean,
    val capabilities: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ssid)
        dest.writeString(bssid)
        dest.writeInt(level)
        dest.writeInt(if (connected) 1 else 0)
        dest.writeInt(if (secured) 1 else 0)
        dest.writeString(capabilities)
    }

    companion object CREATOR : Parcelable.Creator<WifiEntry> {
        override fun createFromParcel(parcel: Parcel): WifiEntry {
            return WifiEntry(
                ssid = parcel.readString()!!,
                bssid = parcel.readString()!!,
                level = parcel.readInt(),
                connected = parcel.readInt() != 0,
                secured = parcel.readInt() != 0,
                capabilities = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WifiEntry?> {
            return arrayOfNulls(size)
        }
    }

}
