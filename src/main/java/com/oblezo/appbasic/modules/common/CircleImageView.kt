/*
 * Image view that scales its picture to fill the view and clips it to the outline of its circular
 * background drawable.
 */
package com.oblezo.appbasic.modules.common

import android.content.Context
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.oblezo.appbasic.R

class CircleImageView(context: Context) : AppCompatImageView(context) {

    init {
        // Clip the image to the outline of the circular background
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = true
        setBackgroundResource(R.drawable.bg_circle)
        // CENTER_CROP fills the whole circle, so no empty bands show inside the clip.
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
}
