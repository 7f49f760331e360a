package net.weltanex.belotescore.viewholder;

import net.weltanex.belotescore.common.manager.GameAnalytics;

public final class ColorPickerInjector {

    /**
     * Assigns the trackingManager field of a RateAppViewHolder directly.
     */
    public static void setColorPicker(RateAppViewHolder instance, GameAnalytics injectable) {
        instance.trackingManager = injectable;
    }
}
