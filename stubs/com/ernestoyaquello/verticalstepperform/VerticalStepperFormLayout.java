package com.ernestoyaquello.verticalstepperform;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.weltanex.belotescore.binding.StepLayoutBinding;
import net.weltanex.belotescore.binding.VerticalStepperFormBinding;

/**
 * Stand-in for the app's fork of VerticalStepperForm (not served): a vertical list of numbered
 * steps, one open at a time. Each step shows the view the listener makes for it and a button that
 * opens the next step, or sends the form on the last step; the button works once the step is
 * marked completed. Under the names the app calls: a.a.a(...) = Builder.newInstance, then
 * n/o/a/b = primary, primary dark, button and pressed-button colours and m() = init;
 * e() = clear the form, q() = mark every step uncompleted, i(step, smooth) = goToStep.
 */
public class VerticalStepperFormLayout extends LinearLayoutCompat {
    private final VerticalStepperFormBinding binding;
    private final List<StepLayoutBinding> steps = new ArrayList<>();
    private boolean[] completed = new boolean[0];
    private com.ernestoyaquello.verticalstepperform.f.a listener;
    private int activeStep = -1;
    private int primaryColor = Color.GRAY;
    private int primaryDarkColor = Color.DKGRAY;

    public VerticalStepperFormLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = VerticalStepperFormBinding.inflate(LayoutInflater.from(context), this);
    }

    /** Removes every step. */
    public void e() {
        binding.formContent.removeAllViews();
        steps.clear();
        completed = new boolean[0];
        activeStep = -1;
    }

    /** Marks every step uncompleted, so that each is checked again when it opens. */
    public void q() {
        for (int step = 0; step < completed.length; step++) {
            setStepAsUncompleted(step);
        }
    }

    /** Opens the step and closes the one that was open; smooth scrolls it into view. */
    public void i(int stepNumber, boolean smooth) {
        if (stepNumber < 0 || stepNumber >= steps.size()) {
            return;
        }
        int previous = activeStep;
        activeStep = stepNumber;
        if (previous >= 0 && previous != stepNumber) {
            showStep(previous);
            listener.c(previous);
        }
        showStep(stepNumber);
        listener.d(stepNumber);
        View stepView = binding.formContent.getChildAt(stepNumber);
        if (smooth) {
            binding.stepsScroll.smoothScrollTo(0, stepView.getTop());
        } else {
            binding.stepsScroll.scrollTo(0, stepView.getTop());
        }
    }

    public void setStepAsCompleted(int stepNumber) {
        setCompleted(stepNumber, true);
    }

    public void setStepAsUncompleted(int stepNumber) {
        setCompleted(stepNumber, false);
    }

    private void setCompleted(int stepNumber, boolean done) {
        if (stepNumber >= 0 && stepNumber < completed.length) {
            completed[stepNumber] = done;
            if (stepNumber < steps.size()) {
                showStep(stepNumber);
            }
        }
    }

    /** A step can be opened from its header once every step before it is completed. */
    private boolean isReachable(int stepNumber) {
        for (int step = 0; step < stepNumber; step++) {
            if (!completed[step]) {
                return false;
            }
        }
        return true;
    }

    private void showStep(int stepNumber) {
        StepLayoutBinding step = steps.get(stepNumber);
        boolean open = stepNumber == activeStep;
        boolean done = completed[stepNumber];
        step.stepContent.setVisibility(open ? VISIBLE : GONE);
        step.nextStepButtonContainer.setVisibility(open ? VISIBLE : GONE);
        step.nextStep.setEnabled(done);
        step.stepDone.setVisibility(done && !open ? VISIBLE : GONE);
        step.stepNumber.setVisibility(done && !open || step.stepIcon.getVisibility() == VISIBLE ? GONE : VISIBLE);
        ViewCompat.setBackgroundTintList(step.circle, ColorStateList.valueOf(
                open ? primaryColor : done ? primaryDarkColor : Color.LTGRAY));
        step.stepTitle.setAlpha(open || done ? 1f : 0.6f);
    }

    private void build(a builder) {
        e();
        listener = builder.listener;
        primaryColor = builder.primaryColor;
        primaryDarkColor = builder.primaryDarkColor;
        int count = builder.stepTitles.length;
        completed = new boolean[count];
        ColorStateList buttonColors = new ColorStateList(
                new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_pressed}, {}},
                new int[]{Color.LTGRAY, builder.buttonPressedBackgroundColor, builder.buttonBackgroundColor});
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int index = 0; index < count; index++) {
            final int stepNumber = index;
            LinearLayoutCompat container = new LinearLayoutCompat(getContext());
            container.setOrientation(VERTICAL);
            StepLayoutBinding step = StepLayoutBinding.inflate(inflater, container);
            step.stepNumber.setText(String.valueOf(stepNumber + 1));
            step.stepTitle.setText(builder.stepTitles[stepNumber]);
            if (builder.buttonLabels != null && stepNumber < builder.buttonLabels.length) {
                step.nextStep.setText(builder.buttonLabels[stepNumber]);
            }
            Integer icon = builder.stepIcons == null || stepNumber >= builder.stepIcons.length ? null : builder.stepIcons[stepNumber];
            step.stepIcon.setVisibility(icon == null ? GONE : VISIBLE);
            if (icon != null) {
                step.stepIcon.setImageResource(icon);
            }
            final Function0<Unit> action = builder.stepActions == null || stepNumber >= builder.stepActions.length ? null : builder.stepActions[stepNumber];
            if (action != null) {
                step.stepIcon.setOnClickListener(v -> action.invoke());
            }
            ViewCompat.setBackgroundTintList(step.nextStep, buttonColors);
            step.stepHeader.setOnClickListener(v -> {
                if (isReachable(stepNumber)) {
                    i(stepNumber, true);
                }
            });
            step.nextStep.setOnClickListener(v -> {
                if (stepNumber == count - 1) {
                    listener.a();
                } else {
                    i(stepNumber + 1, true);
                }
            });
            step.verticalLine.setVisibility(stepNumber == count - 1 ? INVISIBLE : VISIBLE);
            step.stepContent.addView(listener.b(stepNumber));
            binding.formContent.addView(container);
            steps.add(step);
            showStep(stepNumber);
        }
        i(0, false);
    }

    /** The builder, made by a.a.a(...) (newInstance) and applied by m() (init). */
    public static final class a {
        public static final Factory a = new Factory();

        private final VerticalStepperFormLayout layout;
        private final String[] stepTitles;
        private final String[] buttonLabels;
        private final com.ernestoyaquello.verticalstepperform.f.a listener;
        private final Integer[] stepIcons;
        private final Function0<Unit>[] stepActions;
        private int primaryColor = Color.GRAY;
        private int primaryDarkColor = Color.DKGRAY;
        private int buttonBackgroundColor = Color.GRAY;
        private int buttonPressedBackgroundColor = Color.DKGRAY;

        private a(VerticalStepperFormLayout layout, String[] stepTitles, String[] buttonLabels,
                  com.ernestoyaquello.verticalstepperform.f.a listener, Integer[] stepIcons,
                  Function0<Unit>[] stepActions) {
            this.layout = layout;
            this.stepTitles = stepTitles;
            this.buttonLabels = buttonLabels;
            this.listener = listener;
            this.stepIcons = stepIcons;
            this.stepActions = stepActions;
        }

        /** primaryColor */
        public a n(int color) {
            primaryColor = color;
            return this;
        }

        /** primaryDarkColor */
        public a o(int color) {
            primaryDarkColor = color;
            return this;
        }

        /** buttonBackgroundColor */
        public a a(int color) {
            buttonBackgroundColor = color;
            return this;
        }

        /** buttonPressedBackgroundColor */
        public a b(int color) {
            buttonPressedBackgroundColor = color;
            return this;
        }

        /** init: builds the steps and opens the first. */
        public void m() {
            layout.build(this);
        }

        public static final class Factory {
            private Factory() {
            }

            /** newInstance; the activity is not needed here. */
            public a a(VerticalStepperFormLayout layout, String[] stepTitles, String[] buttonLabels,
                       com.ernestoyaquello.verticalstepperform.f.a listener, Activity activity,
                       Integer[] stepIcons, Function0<Unit>[] stepActions) {
                return new a(layout, stepTitles, buttonLabels, listener, stepIcons, stepActions);
            }
        }
    }
}
