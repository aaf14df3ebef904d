package app.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
open class Settings2 (
    @field:o0o0o00O.ooO000O0.ooo0oooO.o00OOOO0.oooO00o0("t")
    val type: Int = 0,
    @field:o0o0o00O.ooO000O0.ooo0oooO.o00OOOO0.oooO00o0("update")
    var updateTime: Long = 0L,
    @field:o0o0o00O.ooO000O0.ooo0oooO.o00OOOO0.oooO00o0("ra")
    val raEnabled: Boolean = false,
    @field:o0o0o00O.ooO000O0.ooo0oooO.o00OOOO0.oooO00o0("iac")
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
