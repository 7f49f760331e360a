/*
 * Draws a die face from six dot views and animates a roll. roll starts spin, which posts a
 * runnable on a main-thread Handler, and each run schedules the next spin and shows a random face
 * through rollRandom. showFace moves and hides the dots and rotates the whole view. The delay
 * grows by half at each step until the scaled value reaches 256, so the faces slow down and the
 * chain ends by itself. showFace can also be called directly to set a face with no spin.
 */
package net.weltanex.belotescore.ui.custom

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import net.weltanex.belotescore.binding.CustomDiceBinding
import net.weltanex.universalscoretracker.R
import java.util.Random

/**
 * Vue personnalisée pour lancer les dés.
 */
class Dice @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is inflated into this FrameLayout at construction and holds the six dot views, diceOne
     * to diceSix, that showFace places.
     */
    private val binding: CustomDiceBinding =
        CustomDiceBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The handler is bound to the main looper, so the posted spin steps run on the UI thread,
     * where the dot views may be changed.
     */
    private val handler: Handler
    private val defaultDelay = 20

    init {
        setBackgroundResource(R.drawable.bg_dice)
        handler = Handler(Looper.getMainLooper())
    }

    /**
     * Récupère le handler des événements associés à la vue
     */
    fun getDiceHandler(): Handler = handler

    /**
     * Lance les dés
     */
    fun roll() {
        // Starting from 20, the scaled delays are 30, 45, 67.5, 101.25, 151.875 and 227.8125. Six
        // faces are shown, about 45, 112, 213, 364, 591 and 932 ms after the call.
        spin(defaultDelay.toDouble())
    }

    /**
     * Tourne les dés
     */
    fun spin(delay: Double) {
        // The check on the scaled value, not on delay, ends the chain: spin(151.875) still posts
        // because 227.8125 is below 256, but spin(227.8125) posts nothing because 341.71875 is
        // not.
        val scaledDelay = scaleDelay(delay)
        if (scaledDelay < 256) {
            // The step waits for the delay scaled once more and truncated to whole milliseconds,
            // so spin(20) waits 45. Each call starts its own chain, and nothing here cancels one
            // already running.
            handler.postDelayed(object : Runnable {
                override fun run() {
                    handler.removeCallbacks(this)
                    // The face from this run rotates for scaledDelay, while the step just
                    // scheduled waits 2.25 times that: 30 ms of rotation, then the next face 67 ms
                    // later.
                    spin(scaledDelay)
                    rollRandom(scaledDelay)
                }
            }, scaleDelay(scaledDelay).toLong())
        }
    }

    /**
     * Modifie le compte à rebours
     */
    private fun scaleDelay(delay: Double): Double = delay * 1.5

    /**
     *  Décide aléatoirement de la nouvelle figure des dés
     *  @param delay animation length
     */
    private fun rollRandom(delay: Double) {
        // nextInt(7) gives 0 to 6. A 0 falls in the empty branch of showFace, so the dots keep
        // their previous places and only the rotation runs.
        showFace(Random().nextInt(7), delay)
    }

    /**
     * Crée l'alignement et l'animation de la face tirée
     * @param side une face de dé définie par le nombre de dots sur la face
     * @param delay durée de l'animation
     */
    fun showFace(side: Int, delay: Double = 0.0) {
        // Both sizes come from resources in pixels. Each dot position below is a fraction of
        // faceDimen minus half of dotDimen, which centers the dot on that point. With a 120 px
        // face and a 20 px dot, the quarter, half and three-quarter points give 20, 50 and 80.
        val dotDimen = context.resources.getDimension(R.dimen.die_dot)
        val faceDimen = context.resources.getDimension(R.dimen.die_size)

        // Each numbered branch sets the visibility of all six dots, so no dot from the previous
        // face stays shown.
        when (side) {
            1 -> {
                //Le dé face à 1: le dot est centré horizontalement et verticalement
                binding.diceOne.visibility = View.VISIBLE
                binding.diceOne.x = faceDimen / 2 - dotDimen / 2
                binding.diceOne.y = faceDimen / 2 - dotDimen / 2
                binding.diceTwo.visibility = View.GONE
                binding.diceThree.visibility = View.GONE
                binding.diceFour.visibility = View.GONE
                binding.diceFive.visibility = View.GONE
                binding.diceSix.visibility = View.GONE
            }

            2 -> {
                //Le dé face à 2: les dots sont sur une diagonale
                binding.diceOne.visibility = View.VISIBLE
                binding.diceOne.x = faceDimen / 4 - dotDimen / 2
                binding.diceOne.y = faceDimen / 4 - dotDimen / 2
                binding.diceTwo.visibility = View.VISIBLE
                binding.diceTwo.x = ((3 * faceDimen / 4) - dotDimen / 2).toFloat()
                binding.diceTwo.y = ((3 * faceDimen / 4) - dotDimen / 2).toFloat()
                binding.diceThree.visibility = View.GONE
                binding.diceFour.visibility = View.GONE
                binding.diceFive.visibility = View.GONE
                binding.diceSix.visibility = View.GONE
            }

            3 -> {
                //Le dé face à 3: les dots sont sur une diagonale
                binding.diceOne.visibility = View.VISIBLE
                binding.diceOne.x = faceDimen / 4 - dotDimen / 2
                binding.diceOne.y = faceDimen / 4 - dotDimen / 2
                binding.diceTwo.visibility = View.VISIBLE
                binding.diceTwo.x = ((3 * faceDimen / 4) - dotDimen / 2).toFloat()
                binding.diceTwo.y = ((3 * faceDimen / 4) - dotDimen / 2).toFloat()
                binding.diceThree.visibility = View.VISIBLE
                // Face 3 keeps the two diagonal dots of face 2 and adds diceThree at the center,
                // which lies on the same diagonal.
                binding.diceThree.x = ((faceDimen / 2) - dotDimen / 2).toFloat()
                binding.diceThree.y = ((faceDimen / 2) - dotDimen / 2).toFloat()
                binding.diceFour.visibility = View.GONE
                binding.diceFive.visibility = View.GONE
                binding.diceSix.visibility = View.GONE
            }

            4 -> {
                //Le dé face à 4: Tous les dots sont placés dans les coins
                binding.diceOne.visibility = View.VISIBLE
                binding.diceOne.x = faceDimen / 4 - dotDimen / 2
                binding.diceOne.y = faceDimen / 4 - dotDimen / 2
                binding.diceTwo.visibility = View.VISIBLE
                binding.diceTwo.x = ((3 * faceDimen / 4) - dotDimen / 2).toFloat()
                // diceTwo is top-right and diceThree is bottom-left, the two corners that faces 2
                // and 3 leave empty.
                binding.diceTwo.y = faceDimen / 4 - dotDimen / 2
                binding.diceThree.visibility = View.VISIBLE
                binding.diceThree.x = (faceDimen / 4 - dotDimen / 2).toFloat()
                binding.diceThree.y = ((3 * faceDimen / 4) - dotDimen / 2).toFloat()
                binding.diceFour.visibility = View.VISIBLE
                binding.diceFour.x = ((3 * faceDimen / 4) - dotDimen / 2).toFloat()
                binding.diceFour.y = ((3 * faceDimen / 4) - dotDimen / 2).toFloat()
                binding.diceFive.visibility = View.GONE
                binding.diceSix.visibility = View.GONE
            }

            5 -> {
                //Le dé face à 5: les dots sont placés dans tous les coins
                // et le 5eme au centre
                binding.diceOne.visibility = View.VISIBLE
                binding.diceOne.x = faceDimen / 4 - dotDimen / 2
                binding.diceOne.y = faceDimen / 4 - dotDimen / 2
                binding.diceTwo.visibility = View.VISIBLE
                binding.diceTwo.x = ((3 * faceDimen / 4) - dotDimen / 2).toFloat()
                binding.diceTwo.y = faceDimen / 4 - dotDimen / 2
                binding.diceThree.visibility = View.VISIBLE
                binding.diceThree.x = (faceDimen / 4 - dotDimen / 2).toFloat()
                binding.diceThree.y = ((3 * faceDimen / 4) - dotDimen / 2).toFloat()
                binding.diceFour.visibility = View.VISIBLE
                binding.diceFour.x = ((3 * faceDimen / 4) - dotDimen / 2).toFloat()
                binding.diceFour.y = ((3 * faceDimen / 4) - dotDimen / 2).toFloat()
                binding.diceFive.visibility = View.VISIBLE
                binding.diceFive.x = faceDimen / 2 - dotDimen / 2
                binding.diceFive.y = faceDimen / 2 - dotDimen / 2
                binding.diceSix.visibility = View.GONE
            }

            6 -> {
                //Le dé face à 6: les dots des milieux
                // s'alignent aussi horizontalement
                binding.diceOne.visibility = View.VISIBLE
                binding.diceOne.x = faceDimen / 4 - dotDimen / 2
                binding.diceOne.y = faceDimen / 4 - dotDimen / 2
                binding.diceTwo.visibility = View.VISIBLE
                binding.diceTwo.x = ((3 * faceDimen / 4) - dotDimen / 2).toFloat()
                binding.diceTwo.y = faceDimen / 4 - dotDimen / 2
                binding.diceThree.visibility = View.VISIBLE
                binding.diceThree.x = (faceDimen / 4 - dotDimen / 2).toFloat()
                binding.diceThree.y = (3 * faceDimen / 4 - dotDimen / 2).toFloat()
                binding.diceFour.visibility = View.VISIBLE
                binding.diceFour.x = ((3 * faceDimen / 4) - dotDimen / 2).toFloat()
                binding.diceFour.y = ((3 * faceDimen / 4) - dotDimen / 2).toFloat()
                binding.diceFive.visibility = View.VISIBLE
                // diceFive and diceSix sit at mid-height in the left and right columns, which
                // gives two columns of three dots.
                binding.diceFive.x = (faceDimen / 4 - dotDimen / 2).toFloat()
                binding.diceFive.y = (faceDimen / 2 - dotDimen / 2).toFloat()
                binding.diceSix.visibility = View.VISIBLE
                binding.diceSix.x = ((3 * faceDimen / 4) - dotDimen / 2).toFloat()
                binding.diceSix.y = (faceDimen / 2 - dotDimen / 2).toFloat()
            }

            0 -> {}
        }
        // A delay of 0, the default when showFace is called directly, stops any running rotation
        // instead. When the view is not VISIBLE, the face still changes but is not animated.
        if (delay > 0 && visibility == View.VISIBLE) {
            val animation =
                AnimationUtils.loadAnimation(context, R.anim.rotate90) as RotateAnimation
            // The duration is the delay truncated, so 67.5 gives 67 ms, and the whole die is
            // rotated, not single dots.
            animation.duration = delay.toLong()
            startAnimation(animation)
        } else {
            clearAnimation()
        }
    }
}
