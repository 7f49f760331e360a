package net.weltanex.belotescore.extensions

import android.text.Spanned
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Returns a formatted string representing the score.
 *
 * @param score         the score to be displayed
 * @param fontSizeScale defines the scale of the font for the decimals
 * @return a human readable form of the score
 */

fun Double.formatScore(fontSizeScale: Int = 3): Spanned {
    val score = this
    val decimals = Math.abs(score) - Math.floor(Math.abs(score))
    // Keeps one decimal digit. For 12.96 this gives 9.6 rounded to 10.
    val roundedDecimals = (decimals * 10).roundToInt()

    // If decimals = .95, then we set rounded decimals = 10 but we also need to increase score by 1
    val fixedScore = score + if (roundedDecimals == 10) Math.signum(score) else 0.0
    // For -12.96 the adjusted score is -13.96, and the whole part keeps its sign as -13.
    val wholeScore = Math.floor(Math.abs(fixedScore)) * Math.signum(fixedScore)

    return HtmlExtensionsKt.toSpanned(
        decimalFormat.format(wholeScore) +
                "<small>".repeat(fontSizeScale) +
                (if (roundedDecimals == 0 || roundedDecimals == 10) "" else "" + decimalSeparator + roundedDecimals) +
                "</small>".repeat(fontSizeScale))
}

private val decimalFormat: DecimalFormat by lazy {
    DecimalFormat().apply {
        // No grouping, so 1234 prints as "1234".
        isGroupingUsed = false
        isDecimalSeparatorAlwaysShown = false
    }
}

private val decimalSeparator: Char by lazy {
    (NumberFormat.getNumberInstance(Locale.US) as DecimalFormat).decimalFormatSymbols.decimalSeparator
}
