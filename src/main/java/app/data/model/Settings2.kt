/*
 * Settings record that is serialized in two ways. Gson stores it under the short SerializedName
 * keys. Parcel writes a presence marker and then the fields, and SettingsCreator reads them back
 * in the same order. The pending and revision fields are transient, so neither path carries them.
 */
package app.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
open class Settings2 (
    @field:com.google.gson.annotations.SerializedName("t")
    val type: Int = 0,
    @field:com.google.gson.annotations.SerializedName("update")
    var updateTime: Long = 0L,
    @field:com.google.gson.annotations.SerializedName("ra")
    val raEnabled: Boolean = false,
    @field:com.google.gson.annotations.SerializedName("iac")
    val iacEnabled: Boolean = false,
)  : Parcelable {
    

    @Transient var pending: Boolean = false
    @Transient
    var revision = 0
    
    override fun describeContents() = 0
    
    // A presence marker, then type, update time and the two flags; a subclass comes back as this class.
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(1) 
        dest.writeInt(type)
        dest.writeLong(updateTime)
        dest.writeInt(if (raEnabled) 1 else 0)
        dest.writeInt(if (iacEnabled) 1 else 0)
    }
    
    companion object {
        
        @JvmField
        val CREATOR = SettingsCreator()
    }
    
    class SettingsCreator : Parcelable.Creator<Settings2?> {
        
        override fun createFromParcel(source: Parcel): Settings2? {
            // A zero marker means there is no value and gives null; writeToParcel itself always
            // writes 1.
            val hasValue = source.readInt() != 0
            if (!hasValue) return null
            // Kotlin evaluates arguments from left to right, so these reads follow the write order
            // of type, time and then the two flags, and any nonzero int counts as true.
            return Settings2(source.readInt(), source.readLong(), source.readInt() != 0, source.readInt() != 0)
        }
        
        override fun newArray(size: Int): Array<Settings2?> {
            return arrayOfNulls(size)
        }   
    }
}
