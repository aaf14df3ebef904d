/*
 * Shows a Spinner filled with five strings decoded at runtime, using separate layouts for the
 * closed item and the dropdown rows. Selection callbacks do nothing, while the touch and focus
 * listeners switch the spinner's visibility.
 */
package app.spinner

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import app.tools.cleanup.appmanager.R
import app.util.text.codec.bytes.ByteStringDecoder
import support.strings.StringDecoder

class SpinnerDemoActivity : Activity() {
    @JvmField
    var spinner: Spinner? = null

    @JvmField
    val items: MutableList<String> = ArrayList()
    @JvmField
    var adapter: ArrayAdapter<String>? = null

    // Selection changes are ignored.
    class ItemSelectedListener :
        AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        }

        override fun onNothingSelected(parent: AdapterView<*>) {
        }
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cleanup_app_manager_spiner)
        // The order of these adds is the order the entries appear in the dropdown.
        items.add(ByteStringDecoder.decode(byteArrayOf(), 5))
        items.add(StringDecoder.decode(byteArrayOf(), 86))
        items.add(ByteStringDecoder.decode(byteArrayOf(), 229))
        items.add(StringDecoder.decode(byteArrayOf(), 114))
        items.add(StringDecoder.decode(byteArrayOf(), 121))
        // If the layout lacks spinner1 this yields null, and the !! calls below throw.
        spinner = findViewById<View?>(R.id.spinner1) as Spinner?
        adapter = ArrayAdapter<String>(this, R.layout.simple_spinner_item, items)
        // Dropdown rows use their own layout, while the closed spinner keeps the layout given to
        // the adapter.
        adapter!!.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        spinner!!.setAdapter(adapter)
        spinner!!.setOnItemSelectedListener(ItemSelectedListener())

        // Touching the spinner hides it; regaining focus shows it again.
        spinner!!.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent?): Boolean {
                v.visibility = View.INVISIBLE
                // Returning false leaves the event unconsumed, so the spinner still handles the
                // touch after being hidden.
                return false
            }
        })

        spinner!!.onFocusChangeListener = object : View.OnFocusChangeListener {
            // Runs on both gaining and losing focus because hasFocus is not checked, so either
            // change makes the view visible.
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                v.visibility = View.VISIBLE
            }
        }
    }
}
