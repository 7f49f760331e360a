/*
 * Handles a tap on the rate entry by writing false to the rate-this-app shown preference and then
 * asking MarketLauncher to open the market page for a fixed package name.
 */
package net.weltanex.belotescore.ui.activity;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.weltanex.belotescore.common.manager.RateThisAppPrefs;
import net.weltanex.belotescore.ui.reveal.MarketLauncher;

/**
 * Opens the market page of the app for rating it.
 */
final class RateAppClickHandler extends Lambda implements Function1 {
    public static final RateAppClickHandler INSTANCE = new RateAppClickHandler();

    RateAppClickHandler() {
        super(1);
    }

    /**
     * Untyped Function1 entry point: it casts the argument to Context, runs the typed overload and
     * returns Unit, so a non-Context argument fails with ClassCastException.
     */
    @Override
    public Object invoke(Object context) {
        invoke((Context) context);
        return Unit.INSTANCE;
    }

    public final void invoke(Context context) {
        RateThisAppPrefs.setRateThisAppShown(context, false);
        MarketLauncher.INSTANCE.openMarket(context, "net.weltanex.universalscoretracker");
    }
}
