/*
 * Holds an int, an optional list of ints and three optional strings as one value that can be
 * passed between Android components through a Parcel. writeToParcel and
 * ItemGroupCreator.createFromParcel must handle the same fields in the same order: want, then a
 * presence flag with a size and the elements for ids, then ignore, seed3 and seed4. Equality and
 * hashing cover all five fields, so two groups with equal contents match as map or set keys.
 */
package app.data.model

import android.os.Parcel
import android.os.Parcelable
import app.text.format.core.impl.StringFormatter
import app.util.text.codec.lookup.ResourceLookup
import support.strings.StringDecoder
import java.util.ArrayList

class ItemGroup : Parcelable {
  @JvmField
  val want: Int

  @JvmField
  val ids: List<Int>?

  @JvmField
  val ignore: String?

  @JvmField
  val seed3: String?

  @JvmField
  val seed4: String?

  constructor(want: Int, ids: List<Int>?, ignore: String?, seed3: String?, seed4: String?) {
    this.want = want
    this.ids = ids
    this.ignore = ignore
    this.seed3 = seed3
    this.seed4 = seed4
  }

  /**
   * Returns want unchanged; the class has no separate type field.
   */
  fun getType(): Int {
    return this.want
  }

  override fun equals(other: Any?): Boolean {
    return if (this === other) {
      true
    } else if (other !is ItemGroup) {
      false
    } else {
      val group: ItemGroup = other
      if (this.want != group.want || this.ids != group.ids || this.ignore != group.ignore || this.seed3 != group.seed3 || this.seed4 != group.seed4
      ) false else true
    }
  }

  override fun hashCode(): Int {
    // A null field hashes as 0 through Kotlin's nullable hashCode, so want = 2 with every other
    // field null gives 2*31*31*31*31 = 1847042.
    var result = this.want * 31
    result = (result + this.ids.hashCode()) * 31
    result = (result + this.ignore.hashCode()) * 31
    result = (result + this.seed3.hashCode()) * 31
    return result + this.seed4.hashCode()
  }

  override fun toString(): String {
    return StringFormatter.format(byteArrayOf(-118), 163, StringBuilder().append(ResourceLookup.lookup(byteArrayOf(), 8)).append(this.want).append(ResourceLookup.lookup(byteArrayOf(), 107)).append(this.ids).append(ResourceLookup.lookup(byteArrayOf(), 102)).append(this.ignore).append(StringDecoder.decode(byteArrayOf(), 79)).append(this.seed3).append(ResourceLookup.lookup(byteArrayOf(), 111)).append(this.seed4))
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(this.want)
    val ids = this.ids
    // A flag before the list marks whether it is present.
    if (ids != null) {
      // For ids [5, 9] this writes 1, 2, 5, 9; a null list writes only 0, which createFromParcel
      // turns back into null, not into an empty list.
      dest.writeInt(1)
      dest.writeInt(ids.size)
      for (id in ids) {
        dest.writeInt(id)
      }
    } else {
      dest.writeInt(0)
    }

    dest.writeString(this.ignore)
    dest.writeString(this.seed3)
    dest.writeString(this.seed4)
  }

  class ItemGroupCreator : Parcelable.Creator<ItemGroup> {
    override fun createFromParcel(parcel: Parcel): ItemGroup {
      val want = parcel.readInt()
      val ids: ArrayList<Int>?
      if (parcel.readInt() != 0) {
        // The element count follows the flag, and the loop reads exactly that many ints before the
        // three strings begin.
        var count = parcel.readInt()
        ids = ArrayList(count)
        while (count != 0) {
          ids.add(parcel.readInt())
          count--
        }
      } else {
        ids = null
      }

      val ignore = parcel.readString()
      val seed3 = parcel.readString()
      val seed4 = parcel.readString()
      return ItemGroup(want, ids, ignore, seed3, seed4)
    }

    override fun newArray(size: Int): Array<ItemGroup?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ItemGroup> = ItemGroupCreator()
  }
}
