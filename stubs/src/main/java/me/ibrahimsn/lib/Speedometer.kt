// Stand-in for the me.ibrahimsn speedometer widget: not served by any registry here. Keeps the speed and draws it as an arc and a number.
package me.ibrahimsn.lib

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

class Speedometer(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var shown = 0f
    private var animator: ValueAnimator? = null
    private val oval = RectF()
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // The theme's text colour, so the number stays readable on a light or a dark screen.
        color = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorPrimary)).run { getColor(0, Color.DKGRAY).also { recycle() } }
        textAlign = Paint.Align.CENTER
    }

    fun setSpeed(speed: Int, duration: Long) {
        animator?.cancel()
        if (duration <= 0) {
            shown = speed.toFloat()
            invalidate()
            return
        }
        animator = ValueAnimator.ofFloat(shown, speed.toFloat()).setDuration(duration).apply {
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
        arcPaint.color = Color.rgb(25, 118, 210)
        canvas.drawArc(oval, 135f, 270f * (shown / MAX_SPEED).coerceIn(0f, 1f), false, arcPaint)
        textPaint.textSize = size / 5f
        canvas.drawText(shown.toInt().toString(), width / 2f, height / 2f + textPaint.textSize / 3f, textPaint)
    }

    private companion object {
        /**
         * The scale's top is fixed at 100 in this stub, unlike the library, whose maximum speed is
         * set by a layout attribute; here 50 fills half the 270° arc.
         */
        const val MAX_SPEED = 100f
    }
}
