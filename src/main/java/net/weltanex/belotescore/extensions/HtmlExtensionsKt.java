/*
 * Parses an HTML string into styled text. On API 24 and later it calls fromHtml with flag 0, which
 * is legacy mode. Older versions use the one-argument overload.
 */
package net.weltanex.belotescore.extensions;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HtmlExtensionsKt {
    @NotNull
    public static final Spanned toSpanned(@NotNull String html) {
        Intrinsics.checkNotNullParameter(html, "<this>");
        Spanned spanned;
        if (Build.VERSION.SDK_INT >= 24) {
            spanned = Html.fromHtml(html, 0);
            // checkNotNullExpressionValue throws if fromHtml returned null; the message text is
            // only a label.
            Intrinsics.checkNotNullExpressionValue(spanned, "{\n            Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)\n        }");
        } else {
            spanned = Html.fromHtml(html);
            Intrinsics.checkNotNullExpressionValue(spanned, "{\n            Html.fromHtml(this)\n        }");
        }
        return spanned;
    }
}
