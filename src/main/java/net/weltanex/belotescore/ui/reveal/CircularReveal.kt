/*
 * Builds circular reveal transitions. createRevealListener attaches a RevealLayoutListener to the
 * view. On the view's next layout, that listener runs the reveal and calls animateReveal to fade
 * the background from blue to white. getRevealDuration gives both animations the same platform
 * long-animation time. removeRevealListener detaches a listener that has not fired yet and ignores
 * null.
 */
package net.weltanex.belotescore.ui.reveal

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator
import net.weltanex.universalscoretracker.R

object CircularReveal {

    /**
     * Animates the background color of a view from one color to another.
     *
     * @param view             the view being animated
     * @param startColor       the color where the animation starts
     * @param endColor         the color where the animation ends
     * @param duration         the duration of the animation
     */
    fun animateReveal(view: View, startColor: Int, endColor: Int, duration: Int) {
        animateBackground(view, startColor, endColor, duration)
    }

    private fun getColor(context: Context, @ColorRes res: Int): Int = ContextCompat.getColor(context, res)

    /**
     * This is always true, so getRevealDuration always reads the resource. Only the SDK check in
     * createLayoutListener can skip the reveal.
     */
    private fun isRevealSupported() = true

    private fun createLayoutListener(resources: Resources, view: View, revealSettings: RevealSettings, startColor: Int,
                                     endColor: Int, listener: RevealCallback?): View.OnLayoutChangeListener? {
        // Below Lollipop, no listener is attached. The callback fires at once and null is
        // returned, which removeRevealListener accepts.
        val revealLayoutListener = if (isRevealSupported() && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            RevealLayoutListener(revealSettings, view, startColor, endColor, resources, listener)
                    .also { view.addOnLayoutChangeListener(it) }
        } else {
            // The callback runs synchronously, before this method returns.
            listener?.onFinished()
            null
        }

        return revealLayoutListener
    }

    /**
     * Animates a backgroundColor tint from one color to another.
     */
    @SuppressLint("RestrictedApi")
    private fun animateBackground(view: View, startColor: Int, endColor: Int, duration: Int) {
        ValueAnimator().apply {
            setIntValues(startColor, endColor)
            // ArgbEvaluator blends each color channel separately, so the in-between frames are
            // mixed colors rather than raw interpolations of the packed ints.
            setEvaluator(ArgbEvaluator())
            this.duration = duration.toLong()
            // The animator is driven by setIntValues, so animatedValue is always an Int in
            // updateBackground.
            addUpdateListener { updateBackground(view, it) }
            start()
        }
    }

    private fun updateBackground(view: View, animator: ValueAnimator) {
        view.setBackgroundColor(animator.animatedValue as Int)
    }

    fun getRevealDuration(resources: Resources) =
            if (isRevealSupported()) resources.getInteger(android.R.integer.config_longAnimTime) else 0

    fun createRevealListener(context: Context, view: View, revealSettings: RevealSettings, listener: RevealCallback): View.OnLayoutChangeListener? {
        val resources = context.resources
        return createLayoutListener(resources, view, revealSettings,
                getColor(context, R.color.blue),
                getColor(context, android.R.color.white), listener)
    }

    fun removeRevealListener(view: View, listener: View.OnLayoutChangeListener?) {
        if (listener != null) view.removeOnLayoutChangeListener(listener)
    }

    interface RevealCallback {
        fun onFinished()
    }
}
