/*
 * Maps every Long input, null included, to the single fixed value O00O0OOO.o0oo0ooo.
 */
package app.ad.response

import ooOOoo00.o00OOOO0.o00OOOO0.o0o0o00O.o0o0o00O.ooo0oooO.O00O0OOO
import ooOOoo00.o00OOOO0.o00OOOO0.ooo0oooO.oOOooo0o

object LongToValueMapper :
    oOOooo0o<Long, Any> {

    override fun apply(t: Long?): Any {
        return O00O0OOO.o0oo0ooo
    }
}
