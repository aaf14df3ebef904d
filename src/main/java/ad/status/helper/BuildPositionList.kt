/*
 * Converts an ADConfig.ADPositionList into an AdItemList by copying three fields of each position
 * into an AdItem, then logs how many items were built.
 */
package ad.status.helper

import ad.loader2.AdSource2
import app.ad.request.AdItem
import app.ad.request.AdItemList
import app.logging.core.Log2
import support.strings.StringDecoder
import cipher.strings.StringCipher
import com.vimedia.core.kinetic.config.ADConfig

internal object BuildPositionList {

    fun build(positions: ADConfig.ADPositionList): AdItemList {
        val out = ArrayList<AdItem>()
        // Positions missing any of the three fields are skipped.
        positions.forEach { p ->
            val id   = p.oo0O00O0   ?: return@forEach
            val name = p.getType()  ?: return@forEach
            val prio = p.ooo0oooO   ?: return@forEach
            // Items keep the order in which forEach yields the positions.
            out += AdItem(id, name, prio)
        }
        // The logged count covers only positions that had all three fields, so it can be smaller
        // than the input list.
        Log2.info(
            AdSource2,
            StringDecoder.decode(byteArrayOf(), 156),
            StringCipher.decode(byteArrayOf(), 87) + out.size
        )

        return AdItemList(out)
    }
}
