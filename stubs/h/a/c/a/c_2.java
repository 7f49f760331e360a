package h.a.c.a;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the maker's exit hook (not served; its own obfuscated name), run when the
 * scoreboard is left. It showed an interstitial or a prompt; here nothing is shown, so it calls
 * back at once with false (nothing shown, no refresh) and the scoreboard closes.
 */
public final class c_2 {

    private c_2() {
    }

    public static void c(Activity activity, boolean hasGame, Function1<? super Boolean, Unit> onDone) {
        onDone.invoke(false);
    }
}
