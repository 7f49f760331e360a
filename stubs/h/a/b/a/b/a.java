package h.a.b.a.b;

import timber.log.Timber;

/** Stand-in for the maker's error-report helper (not served; its own obfuscated name): logs the error. */
public final class a {

    private a() {
    }

    public static void b(Throwable throwable) {
        Timber.e(throwable);
    }
}
