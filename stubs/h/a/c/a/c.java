package h.a.c.a;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the maker's exit hook (not served; its own obfuscated name), run when the
 * scoreboard is left. It showed a review prompt when one was due; here nothing is shown, and it
 * calls back at once with what it is given (true when the prompt is due), so the caller's refresh
 * runs then and the scoreboard closes.
 */
public final class c {

    private c() {
    }

    public static void c(Activity activity, boolean hasGame, Function1<? super Boolean, Unit> onDone) {
        onDone.invoke(hasGame);
    }
}
