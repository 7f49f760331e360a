package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, not served): a part of a chart that can be switched off; its text size is in dp. */
public class ComponentBase {
    private boolean enabled = true;
    private float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }
}
