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
    
    // Only a presence marker is written; the fields are not parcelled.
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(1) 
    }
    
    companion object {
        
        @JvmField
        val CREATOR = SettingsCreator()
    }
    
    class SettingsCreator : Parcelable.Creator<Settings2?> {
        
        override fun createFromParcel(source: Parcel): Settings2? {
            val hasValue = source.readInt() != 0
            if (!hasValue) return null
            return Settings2() 
        }
        
        override fun newArray(size: Int): Array<Settings2?> {
            return arrayOfNulls(size)
        }   
    }
}
