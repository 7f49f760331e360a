package net.weltanex.belotescore.ui.reveal

/**
 * Centre and size of the area a circular reveal covers, in pixels.
 */
data class RevealSettings(val centerX: Int, val centerY: Int, val width: Int, val height: Int)
