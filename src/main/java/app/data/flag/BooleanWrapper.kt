/*
 * Holds one Boolean, compares by that value and prints the value after a decoded prefix.
 */
package app.data.flag

class BooleanWrapper (val value : Boolean){
   override fun equals(other : Any?) : Boolean {
      if (this === other) return true

      if (other !is BooleanWrapper) return false

      if (this.value != other.value) return false

      return true
   }

   override fun hashCode() : Int {
      // Equal wrappers share one value, so they get the same hash.
      return if (value) 1 else 0
   }

   override fun toString() : String {
      val builder = StringBuilder()
         .append(codec.strings.StringDecoder.decode(byteArrayOf(), 244))
         .append(this.value)
      return app.util.text.builder.StringTemplates.finish(byteArrayOf(), 55, builder)
   }
}
