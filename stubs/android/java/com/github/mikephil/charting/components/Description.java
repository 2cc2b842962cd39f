// Stand-in for MPAndroidChart's Description (the library is not served by any registry here):
// the app only switches it off, and the stand-in chart draws no description text.
package com.github.mikephil.charting.components;

public class Description {

    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
