/*
 * A compound view that shows a remaining-count text and an auto-draw switch. Their starting values
 * come from XML attributes, which default to 50 and true. After that, LotteryView drives both
 * through property setters, and a caller can attach a switch listener.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.module_lottery.R
import text.codec.StringCodec

class ResidueDegreeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The initializer writes the field directly without calling the setter. The text is first
     * filled when init assigns the value.
     */
    var autoNum: Int = 50
        set(value) {
            field = value
            if (value >= 0) {
                residueText.text = StringCodec.decode(byteArrayOf(), 160) + value.toString()
            }
        }

    var autoLottery = true
        set(value) {
            field = value
            switchView.isChecked = value
        }
    /**
     * Both setters above touch these views, so they must be looked up before init assigns autoNum
     * or autoLottery. Otherwise an UninitializedPropertyAccessException is thrown.
     */
    private lateinit var switchView: SwitchCompat
    private lateinit var residueText: AppCompatTextView

    init {
        val view = View.inflate(context, R.layout.lottery_view_residue_degree, this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.ResidueDegreeView)
        val exchangeLotteryNum = array.getInt(R.styleable.ResidueDegreeView_exchange_lottery_num, 50)
        val isAuto = array.getBoolean(R.styleable.ResidueDegreeView_isAuto, true)
        // The TypedArray is recycled right after both values are read, so it must not be used
        // after this point.
        array.recycle()
        switchView = view.findViewById(R.id.residue_degree_sv)
        residueText = view.findViewById(R.id.residue_degree_tv)
        autoNum = exchangeLotteryNum
        // No listener exists yet, so setting the initial checked state here triggers no callback.
        autoLottery = isAuto
    }

    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener?){
        // Passing null removes the current listener.
        switchView.setOnCheckedChangeListener(listener)
    }
}
