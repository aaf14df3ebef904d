/*
 * Checks EnergyRegen's balance rules on its shared instance. After initConfig the saved balance
 * loads asynchronously at 8.88. A step drawn while the balance is under 40 lies between 0.4 and
 * 0.6, and adding it raises the balance by exactly that much. A large addition is capped at 90,
 * and there consumeStep returns 0.
 */
package app.ads.event.callback.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class EnergyRegenTest {

    @Test
    fun balanceStartsAtTheDefaultRateGrowsByTheTableStepAndStopsAtTheMaximum() {
        val regen = EnergyRegen.instance
        regen.initConfig()
        waitUntil("the saved balance to load") { regen.valueHolder.value != null }
        assertEquals(8.88f, regen.getCurrentValue(), 0.0001f)

        // below 40 the table's first range (400..600) applies, scaled by three decimal places
        val step = regen.consumeStep()
        assertTrue("step $step", step in 0.4f..0.6f)
        regen.addValue(step)
        waitUntil("the balance to grow") { regen.getCurrentValue() > 8.88f }
        assertEquals(8.88f + step, regen.getCurrentValue(), 0.0001f)

        regen.addValue(1000f)
        waitUntil("the balance to reach its maximum") { regen.getCurrentValue() == 90f }
        assertEquals(0f, regen.consumeStep(), 0f)
    }
}
