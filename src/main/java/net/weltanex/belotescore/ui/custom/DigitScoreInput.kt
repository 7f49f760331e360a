/*
 * Numeric keypad view that builds a score from digit presses, an optional half point and a clear
 * key, and shows the formatted value as it changes. wholeValue grows one digit at a time, half
 * adds 0.5 on top, and value combines the two for the display and the confirm callback. Clear
 * works from construction, but the digit, half and OK keys respond only after bind, which also
 * supplies the maxValue that digit and half presses are checked against.
 */
package net.weltanex.belotescore.ui.custom

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import javax.inject.Inject
import net.weltanex.belotescore.binding.DigitScoreInputBinding
import net.weltanex.belotescore.ui.reveal.DependencyInjector
import net.weltanex.belotescore.extensions.formatScore

/**
 * Minimal implementation for interactive score input.
 */
class DigitScoreInput(context: Context, attr: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayoutCompat(context, attr, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    private var wholeValue = 0.0
    private var half = false

    /**
     * Declared before the init block so the layout is already inflated into this view when init
     * attaches the clear listener.
     */
    private val binding =
        DigitScoreInputBinding.inflate(LayoutInflater.from(context), this)

    @set:[Inject]
    lateinit var sharedPreferences: SharedPreferences

    init {
        DependencyInjector.INSTANCE.inject(this)
        orientation = VERTICAL
        binding.keyClr.setOnClickListener(::onClearClick)
    }

    private fun onClearClick(view: View) {
        half = false
        wholeValue = 0.0
        updateDisplay()
    }

    private fun onConfirmClick(valueSelectionListener: ValueCallback<Double>, view: View) {
        valueSelectionListener.accept(value)
    }

    /**
     * Appends the key's digit to the whole part: 16 then key 2 gives 162. With maxValue 162 and
     * half off, the press is kept; with half on, 162.5 exceeds the limit and the press is ignored.
     */
    private fun onDigitClick(maxValue: Double, view: View) {
        val newValue = wholeValue * 10 + (view as TextView).text.toString().toDouble()
        val valid = newValue + (if (half) 0.5 else 0.0) <= maxValue
        if (valid) {
            wholeValue = newValue
            updateDisplay()
        }
    }

    /**
     * Uses a strict less-than: with wholeValue 161 and maxValue 162, 161.5 < 162 lets half switch
     * on.
     */
    private fun onHalfClick(maxValue: Double, view: View) {
        val valid = wholeValue + (if (!half) 0.5 else 0.0) < maxValue
        if (valid) {
            half = !half
            updateDisplay()
        }
    }

    private fun updateDisplay() {
        binding.score.text = value.formatScore()
    }

    private val value get() = wholeValue + if (half) 0.5 else 0.0

    fun bind(
        label: String,
        valueSelectionListener: ValueCallback<Double>,
        hidePointFive: Boolean = true,
        maxValue: Double = Double.MAX_VALUE
    ) {
        binding.scoreLabel.text = label
        binding.keyOK.setOnClickListener {
            onConfirmClick(
                valueSelectionListener,
                it
            )
        }
        arrayOf(
            binding.key0,
            binding.key1,
            binding.key2,
            binding.key3,
            binding.key4,
            binding.key5,
            binding.key6,
            binding.key7,
            binding.key8,
            binding.key9,
        ).forEach {
            it.setOnClickListener { v ->
                onDigitClick(maxValue, v)
            }
        }
        // Hiding the half key only blanks its label and attaches no half listener in this call.
        if (hidePointFive) {
            binding.keyHalf.text = ""
        } else {
            binding.keyHalf.setOnClickListener { v -> onHalfClick(maxValue, v) }
        }
        updateDisplay()
    }
}
