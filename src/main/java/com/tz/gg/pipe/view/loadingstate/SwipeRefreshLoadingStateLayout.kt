/*
 * A SwipeRefreshLayout that inflates an empty-state view and an error-state view from styled
 * attributes, forwards taps on either one to an OnReloadingListener, and hides both whenever the
 * refreshing flag is set. onMeasure and onLayout first let the base class handle its own children.
 * They then re-measure any state view that is a child against the padded bounds and place it
 * horizontally centred below the top padding. Restoring instance state keeps the current
 * refreshing flag and skips the hide step while it does so. Children get StateLayoutParams, which
 * supply the margins that onLayout reads.
 */
package com.tz.gg.pipe.view.loadingstate

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import lib.common.android.view.ext.visibility.hide
import lib.pipe.ui.R
import z.hol.loadingstate.LoadingStateLayout

open class SwipeRefreshLoadingStateLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

    /**
     * Each holder wraps one inflated state view, plus its optional text and icon children.
     */
    var emptyView: StateViewHolder
    var errorView: StateViewHolder

    private val reloadClickListener: View.OnClickListener
    var onReloadingListener: LoadingStateLayout.OnReloadingListener? = null

    /**
     * True only inside onRestoreInstanceState, so that setRefreshing leaves the state views alone
     * during a restore.
     */
    private var restoring: Boolean = false

    init {
        // Values come from the layout XML first, then from the theme's loadingStateStyle; both
        // state layouts fall back to sls__layout_state_view.
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwipeRefreshLoadingStateLayout,
            R.attr.loadingStateStyle, 0)
        val emptyViewId = a.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyLayout, R.layout.sls__layout_state_view)
        val errorViewId = a.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorLayout, R.layout.sls__layout_state_view)

        var inflater = LayoutInflater.from(context)
        // Inflating with this as the parent, without attaching, makes the XML layout params go
        // through generateLayoutParams(attrs), so they become the StateLayoutParams that onLayout
        // casts to.
        emptyView = StateViewHolder(inflater.inflate(emptyViewId, this, false))
        errorView = StateViewHolder(inflater.inflate(errorViewId, this, false))

        reloadClickListener = object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The clicked view's identity picks the callback. With no listener set, a tap does
                // nothing.
                if(v == emptyView.view){
                    onReloadingListener?.onEmptyReload()
                }else if(v == errorView.view){
                    onReloadingListener?.onErrorReload()
                }
            }
        }

        emptyView.view.setOnClickListener(reloadClickListener)
        errorView.view.setOnClickListener(reloadClickListener)

        val emptyIconId = a.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyIcon, 0)
        // A resource id of 0 means the attribute is absent, so the icon from the layout is kept.
        if(emptyIconId != 0){
            emptyView.iconView?.setImageResource(emptyIconId)
        }
        val emptyText = a.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyText)
        // A missing or empty attribute leaves the layout's own text in place.
        if(emptyText != null && emptyText.isNotEmpty()){
            emptyView.textView?.text = emptyText
        }
        val errorIconId = a.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorIcon, 0)
        if(errorIconId != 0){
            errorView.iconView?.setImageResource(errorIconId)
        }
        val errorText = a.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorText)
        if(errorText != null && errorText.isNotEmpty()){
            errorView.textView?.text = errorText
        }
        a.recycle()

        isSaveEnabled = false
        isSaveFromParentEnabled = false

        // Both state views start hidden.
        prepareStateViews()
    }

    override fun onLayout(changed: Boolean, srcLeft: Int, srcTop: Int, srcRight: Int, srcBottom: Int) {
        super.onLayout(changed, srcLeft, srcTop, srcRight, srcBottom)
        val parentRight = measuredWidth
        val parentBottom = measuredHeight

        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if(child == emptyView.view || child == errorView.view) {
                val lp = child.layoutParams as StateLayoutParams

                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight

                // The left edge ignores paddingLeft, and centring uses the full measured width.
                var childLeft = lp.leftMargin
                var childTop = paddingTop + lp.topMargin

                // 居中布局
                val centerLeft = (parentRight - childWidth) / 2
                // For example, a measured width of 1080 and a child width of 600 give centerLeft
                // 240, so the child starts at leftMargin + 240. A child at least as wide as the
                // parent gets no offset and stays at leftMargin.
                if (centerLeft > 0) {
                    childLeft += centerLeft
                }

                child.layout(childLeft, childTop, childLeft + childWidth,
                    childTop + childHeight)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The base class has already measured and set this view's size, so the state views are
        // measured again against it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if(child == emptyView.view || child == errorView.view) {

                val lp = child.layoutParams
                val childWidthMeasureSpec: Int
                val childHeightMeasureSpec: Int
                // With a measured width of 1080 and 16 of padding on each side, a MATCH_PARENT
                // child gets exactly 1048, and any other child gets at most 1048.
                if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                        measuredWidth - paddingLeft - paddingRight,
                        View.MeasureSpec.EXACTLY
                    )
                } else {
                    childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                        measuredWidth - paddingLeft - paddingRight,
                        View.MeasureSpec.AT_MOST
                    )
                }

                if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                        measuredHeight - paddingTop - paddingBottom, View.MeasureSpec.EXACTLY)
                } else {
                    childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                        measuredHeight - paddingTop - paddingBottom, View.MeasureSpec.AT_MOST)
                }

                child.measure(childWidthMeasureSpec, childHeightMeasureSpec)
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Keep the current refreshing state instead of the restored one
        restoring = true
        // The refreshing flag is read before super overwrites it with the saved value, then
        // applied again right after.
        val refreshing = isRefreshing
        super.onRestoreInstanceState(state)
        setRefreshing(refreshing)
        restoring = false
    }

    private fun prepareStateViews() {
        emptyView.view.hide()
        errorView.view.hide()
    }

    /**
     * Every refresh toggle hides both state views, except during a restore.
     */
    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        if(!restoring) {
            prepareStateViews()
        }
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return StateLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return StateLayoutParams(context, attrs)
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p != null && p is StateLayoutParams
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return if (!checkLayoutParams(p)) {
            // Foreign params are wrapped; width and height are copied and the margins start at
            // zero.
            StateLayoutParams(p)
        } else p
    }

    class StateViewHolder(val view: View) {
        /**
         * If the layout lacks android.R.id.text1 or android.R.id.icon, the lookup returns null and
         * the safe calls in init skip the attribute text or icon.
         */
        var textView: TextView? = view.findViewById<TextView>(android.R.id.text1)
        var iconView: ImageView? = view.findViewById<ImageView>(android.R.id.icon)
    }

    class StateLayoutParams : ViewGroup.MarginLayoutParams {
        constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs) {}
        constructor(width: Int, height: Int) : super(width, height) {}
        constructor(source: ViewGroup.LayoutParams?) : super(source) {}
    }
}
