/*
 * Draws a full-width track, then a bar from the left whose width is the progress percent of the
 * view's width.
 */
package com.mm.sdk

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A thin horizontal bar showing [progress] (0 to 100) over a light track. */
class CMProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    var progress: Int = 0
        set(value) {
            // Out-of-range values are clamped, so 150 draws a full bar and -5 an empty one; each
            // change redraws the view.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    private val trackPaint = Paint().apply { color = 0xFFDDE3EC.toInt() }
    private val barPaint = Paint().apply { color = 0xFF2D6CDF.toInt() }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), trackPaint)
        // For a view 300 px wide at progress 40, the bar ends at 120 px.
        canvas.drawRect(0f, 0f, width * progress / 100f, height.toFloat(), barPaint)
    }
}
