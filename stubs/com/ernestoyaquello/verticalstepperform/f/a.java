package com.ernestoyaquello.verticalstepperform.f;

import android.view.View;

/**
 * Stand-in for the listener of the app's fork of VerticalStepperForm (not served), under the
 * names the app calls: a() = the form is sent (last step's button), b(step) = createStepContentView,
 * c(step) = onStepClosing, d(step) = onStepOpening.
 */
public interface a {

    void a();

    View b(int stepNumber);

    void c(int stepNumber);

    void d(int stepNumber);
}
