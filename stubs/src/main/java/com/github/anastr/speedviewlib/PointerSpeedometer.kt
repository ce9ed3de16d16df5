// Stand-in for speedviewlib's PointerSpeedometer (com.github.anastr:speedviewlib): not served by any registry here. Keeps the speed and draws it as an arc, a pointer dot and a number.
package com.github.anastr.speedviewlib

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import java.util.Locale
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class PointerSpeedometer(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var shown = 0f
    private var animator: ValueAnimator? = null
    private val oval = RectF()
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(216, 67, 21) }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // The theme's text colour, so the number stays readable on a light or a dark screen.
        color = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorPrimary)).run { getColor(0, Color.DKGRAY).also { recycle() } }
        textAlign = Paint.Align.CENTER
    }

    /**
     * Any speed is kept as given, so speedTo(150f) animates the number to 150.0 while the arc
     * stops full at MAX_SPEED; the library's speedTo first clamps the speed to its min and max.
     */
    fun speedTo(speed: Float, moveDuration: Long = 2000L) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(shown, speed).setDuration(moveDuration).apply {
            addUpdateListener {
                shown = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val size = min(width, height).toFloat()
        val stroke = size / 12f
        val left = (width - size) / 2f + stroke
        val top = (height - size) / 2f + stroke
        oval.set(left, top, left + size - 2 * stroke, top + size - 2 * stroke)
        arcPaint.strokeWidth = stroke
        arcPaint.color = Color.LTGRAY
        canvas.drawArc(oval, 135f, 270f, false, arcPaint)
        val sweep = 270f * (shown / MAX_SPEED).coerceIn(0f, 1f)
        arcPaint.color = Color.rgb(0, 137, 123)
        canvas.drawArc(oval, 135f, sweep, false, arcPaint)
        val angle = Math.toRadians((135f + sweep).toDouble())
        val radius = oval.width() / 2f
        canvas.drawCircle(
            oval.centerX() + radius * cos(angle).toFloat(),
            oval.centerY() + radius * sin(angle).toFloat(),
            stroke * 0.8f, dotPaint
        )
        textPaint.textSize = size / 6f
        canvas.drawText(String.format(Locale.US, "%.1f", shown), width / 2f, height / 2f + textPaint.textSize / 3f, textPaint)
    }

    private companion object {
        /**
         * This limit is fixed here, while the library lets its maxSpeed be set.
         */
        const val MAX_SPEED = 100f
    }
}
