/*
 * A one-shot layout listener. On the first layout after it is registered, it grows a circular clip
 * from the configured center and at the same time fades the background color. It notifies the
 * callback when the reveal ends.
 */
package net.weltanex.belotescore.ui.reveal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.TargetApi
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.ViewAnimationUtils
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

class RevealLayoutListener(
        private val revealSettings: RevealSettings,
        private val view: View,
        private val startColor: Int,
        private val endColor: Int,
        private val resources: Resources,
        private val listener: CircularReveal.RevealCallback?) : View.OnLayoutChangeListener {

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onLayoutChange(v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                leftWas: Int,
                                topWas: Int,
                                rightWas: Int,
                                bottomWas: Int) {
        // The listener removes itself first, so later layout passes do not restart the animation.
        v.removeOnLayoutChangeListener(this)

        // The final radius is the diagonal of the width and height, so 300 and 400 give 500. This
        // covers the whole view from any center inside it.
        val finalRadius = Math.sqrt((revealSettings.width * revealSettings.width + revealSettings.height * revealSettings.height).toDouble()).toFloat()

        ViewAnimationUtils.createCircularReveal(v, revealSettings.centerX, revealSettings.centerY, 0f, finalRadius).apply {
            duration = CircularReveal.getRevealDuration(resources).toLong()
            interpolator = FastOutSlowInInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The callback is tied only to the clip animation. The background fade uses
                    // the same duration.
                    listener?.onFinished()
                }
            })
            start()
        }

        // The fade acts on the constructor's view, not on v, the view passed to this layout
        // callback.
        CircularReveal.animateReveal(view, startColor, endColor, CircularReveal.getRevealDuration(resources))
    }
}
