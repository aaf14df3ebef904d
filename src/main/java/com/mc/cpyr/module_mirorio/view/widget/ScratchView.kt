/*
 * Draws a scratch card: a background bitmap sits under an overlay bitmap the size of the view, and
 * touch strokes erase the overlay so the background shows through. The init block turns the styled
 * outter_bg drawable into backgroundBitmap once. onMeasure creates the overlay and sets up the
 * stroke paint whenever the measured size changes. onTouchEvent extends one shared Path and asks
 * for a redraw, and onDraw cuts that whole path out of the overlay before drawing the background
 * and then the overlay. The path is never reset, so every stroke stays erased across redraws.
 */
package com.mc.cpyr.module_mirorio.view.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.base.common.core.util.log.Logger
import app.feature.modules.mirorio.R
import app.util.text.codec.lookup.ResourceLookup

class ScratchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs, 0) {

    private var backgroundBitmap: Bitmap? = null
    private val paint: Paint = Paint()
    private val path = Path()
    /**
     * The last touch point in whole pixels, used only to skip moves of 3 pixels or less on both
     * axes.
     */
    private var lastX = 0
    private var lastY = 0
    private var overlayCanvas: Canvas? = null
    /**
     * Sized to the measured view and filled with one solid color in onMeasure; scratched strokes
     * become transparent pixels in it.
     */
    private var overlayBitmap: Bitmap? = null

    private val log: Logger.TaggedLogger
        get() = Logger.withTag(ScratchView::class.java.simpleName)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ScratchView)
        val bg = a.getDrawable(R.styleable.ScratchView_outter_bg)
        if (bg != null) {
            val width: Int = bg.intrinsicWidth
            val height: Int = bg.intrinsicHeight
            // A BitmapDrawable already holds a bitmap, which is taken as the background.
            if (bg is BitmapDrawable) {
                if (width != bg.intrinsicWidth || height != bg.intrinsicHeight) {
                    val tmpBitmap = bg.bitmap
                    backgroundBitmap = Bitmap.createScaledBitmap(tmpBitmap, width, height, true)
                } else {
                    backgroundBitmap = bg.bitmap
                }
            } else {
                // The current bounds are saved because setBounds below changes them to fit the new
                // bitmap.
                var newL = bg.bounds.left
                var newT = bg.bounds.top
                var newR = bg.bounds.right
                var newB = bg.bounds.bottom
                // Drawables without an intrinsic size report -1, and createBitmap throws for a
                // size of 0 or less, so only sized drawables work here.
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                bg.setBounds(0, 0, width, height)
                bg.draw(Canvas(bitmap))
                //还原回去，这里必须要重设
                bg.setBounds(newL, newT, newR, newB)
                backgroundBitmap = bitmap
            }
        } else {
            backgroundBitmap = null
        }
        // The TypedArray is released only after the background bitmap has been taken from it.
        a.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The background is drawn at its own pixel size from the top-left corner, under the
        // overlay.
        backgroundBitmap?.let { canvas?.drawBitmap(it, 0f, 0f, null) }

        // erase the touched path from the overlay so the background shows through
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

        // DST_OUT clears overlay pixels wherever the stroke is opaque; the whole path is drawn
        // again on each frame, and pixels that are already clear stay clear.
        overlayCanvas?.drawPath(path, paint)

        // The overlay goes last, so its remaining color hides the background wherever nothing has
        // been scratched yet.
        canvas?.drawBitmap(overlayBitmap!!, 0f, 0f, null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // the overlay is made again only when the measured size changes, and never at a zero size
        if (measuredWidth == 0 || measuredHeight == 0 || (overlayBitmap?.width == measuredWidth && overlayBitmap?.height == measuredHeight)) return

        // A new overlay starts fully painted, so scratching done at an earlier size is lost until
        // the next draw cuts the kept path out again.
        overlayBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        overlayCanvas = Canvas(overlayBitmap!!)
        paint.isAntiAlias = true
        paint.isDither = true
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        // An 80-pixel stroke with round caps and joins makes each scratch a wide band with rounded
        // ends.
        paint.strokeWidth = 80f
        // Fills the overlay with the color text from ResourceLookup; Color.parseColor throws if
        // that text is not a color string.
        overlayCanvas!!.drawColor(Color.parseColor(ResourceLookup.lookup(byteArrayOf(), 163)))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action: Int = event.action
        val x: Int = event.x.toInt()
        val y: Int = event.y.toInt()

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = x
                lastY = y
                // A press only starts a new contour, so nothing is erased until a move adds a
                // segment.
                path.moveTo(x.toFloat(), y.toFloat())
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = Math.abs(x - lastX)
                val dy = Math.abs(y - lastY)
                // Example: from (100,100), a move to (102,103) adds no segment, yet lastX and
                // lastY still become 102 and 103, so a drag that moves 3 pixels or less per event
                // builds no line.
                if (dx > 3 || dy > 3) {
                    path.lineTo(x.toFloat(), y.toFloat())
                }

                lastX = x
                lastY = y
            }
        }

        // Every event, UP included, asks for a redraw, and returning true keeps the later MOVE
        // events of the gesture coming to this view.
        invalidate()
        return true
    }
}
