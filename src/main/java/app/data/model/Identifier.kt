/*
 * Pairs a namespace with a value and sends both through a Parcel, which IdentifierCreator reads
 * back as strings.
 */
package app.data.model

import android.os.Parcel
import android.os.Parcelable

data class Identifier(
    val namespace: String,
    val value: String,
) : Parcelable {
    
    override fun describeContents() = 0
    
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // createFromParcel reads namespace first, so this write order has to stay as it is.
        dest.writeString(namespace)
        dest.writeString(value) 
    }
    
    companion object {
        
        @JvmField
        val CREATOR = IdentifierCreator()
    }
    
    class IdentifierCreator : Parcelable.Creator<Identifier> {
        
        override fun createFromParcel(source: Parcel): Identifier {
            // Both reads use !!, so a parcel holding a null string throws here and does not yield
            // an Identifier.
            return Identifier(
                namespace = source.readString()!!,
                value = source.readString()!!, 
            )
        }
        
        override fun newArray(size: Int): Array<Identifier?> {
            return arrayOfNulls(size)
        }   
    }
}
