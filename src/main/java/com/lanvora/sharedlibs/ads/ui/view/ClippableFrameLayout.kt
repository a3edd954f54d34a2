/*
 * Clips everything its children draw to a rounded rectangle whose corner radii come from XML
 * attributes. The constructor reads three radii once, onSizeChanged builds the clip path from them
 * each time the size changes, and dispatchDraw applies that path before the children draw. A
 * uniform cornerRadius overrides the two top radii, and the bottom corners are rounded only when
 * cornerRadius is set.
 */
package com.lanvora.sharedlibs.ads.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.lanvora.sharedlibs.ads_ui.R

class ClippableFrameLayout(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    /**
     * Null when the attribute is missing or zero, so a zero radius counts as unset.
     */
    private val cornerRadius: Float?
    private val topLeftCornerRadius: Float?
    private val topRightCornerRadius: Float?
    private val path = Path()

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ClippableFrameLayout,
            0,
            0
        ).apply {
            try {
                cornerRadius = getDimensionPixelSize(
                    R.styleable.ClippableFrameLayout_cornerRadius,
                    0
                ).takeIf { it != 0 }?.toFloat()

                topLeftCornerRadius =
                    getDimensionPixelSize(
                        R.styleable.ClippableFrameLayout_topLeftCornerRadius,
                        0
                    ).takeIf { it != 0 }?.toFloat()

                topRightCornerRadius =
                    getDimensionPixelSize(
                        R.styleable.ClippableFrameLayout_topRightCornerRadius,
                        0
                    ).takeIf { it != 0 }?.toFloat()
            } finally {
                // The TypedArray is recycled even if one of the reads throws.
                recycle()
            }
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Saving first lets restoreToCount remove the clip, so it does not affect drawing done
        // after the children.
        val count: Int = canvas.save()
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(count)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        path.reset()

        val rectF = RectF(0f, 0f, w.toFloat(), h.toFloat())
        // Holds an x and y radius for each corner, in the order top-left, top-right, bottom-right,
        // bottom-left.
        val rect = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)

        // With no radius set, every entry stays 0 and the clip is a plain rectangle the size of
        // the view.
        when {
            cornerRadius != null -> {
                val cornerRadius = cornerRadius
                rect[0] = cornerRadius
                rect[1] = cornerRadius
                rect[2] = cornerRadius
                rect[3] = cornerRadius
                rect[4] = cornerRadius
                rect[5] = cornerRadius
                rect[6] = cornerRadius
                rect[7] = cornerRadius
            }
            topLeftCornerRadius != null && topRightCornerRadius != null -> {
                val topLeftCornerRadius = topLeftCornerRadius
                val topRightCornerRadius = topRightCornerRadius
                rect[0] = topLeftCornerRadius
                rect[1] = topLeftCornerRadius
                rect[2] = topRightCornerRadius
                rect[3] = topRightCornerRadius
            }
            // For example, topLeftCornerRadius of 8px alone gives [8,8,0,0,0,0,0,0], so only the
            // top-left corner is rounded.
            topLeftCornerRadius != null -> {
                val topLeftCornerRadius = topLeftCornerRadius
                rect[0] = topLeftCornerRadius
                rect[1] = topLeftCornerRadius
            }
            topRightCornerRadius != null -> {
                val topRightCornerRadius = topRightCornerRadius
                rect[2] = topRightCornerRadius
                rect[3] = topRightCornerRadius
            }
        }

        path.addRoundRect(
            rectF,
            rect,
            Path.Direction.CW
        )

        path.close()
    }
}
