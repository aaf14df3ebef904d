/*
 * Saves each switch toggle as a boolean under EXP_SWITCH_KEY through SharedPrefsHelper; holds no
 * state, so one instance serves many switches.
 */
package app.console.home.state

import android.widget.CompoundButton
import app.lifecycle.throttle.ConfigKeys
import app.repo.kv.SharedPrefsHelper

object SwitchCheckListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val keyThird = ConfigKeys.EXP_SWITCH_KEY
        SharedPrefsHelper.putBoolean(keyThird, isChecked)
    }
}
