package net.weltanex.belotescore.extensions;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HtmlExtensionsKt {
    @NotNull
    public static final Spanned toSpanned(@NotNull String $this$toSpanned) {
        Intrinsics.checkNotNullParameter($this$toSpanned, "<this>");
        Spanned spanned;
        // API 24 and later pass flag 0, which is legacy mode. Older versions use the one-argument
        // call, so both paths parse alike.
        if (Build.VERSION.SDK_INT >= 24) {
            Spanned spanned2 = Html.fromHtml($this$toSpanned, 0);
            Intrinsics.checkNotNullExpressionValue(spanned2, "{\n            Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)\n        }");
            spanned = spanned2;
        } else {
            Spanned spanned3 = Html.fromHtml($this$toSpanned);
            Intrinsics.checkNotNullExpressionValue(spanned3, "{\n            Html.fromHtml(this)\n        }");
            spanned = spanned3;
        }
        return spanned;
    }
}
