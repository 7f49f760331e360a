package net.weltanex.storeservices.business.manager;

import android.app.Application;

import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the instance from the stored application through AssetPackManagerFactory.getInstance. The result is checked for null
 * before it is returned.
 */
final class AssetPackManagerProvider extends Lambda<AssetPackManager> implements Function0<AssetPackManager> {
    final Application app;

    AssetPackManagerProvider(Application app) {
        super(0);
        this.app = app;
    }

    @Override
    public final AssetPackManager invoke() {
        final AssetPackManager assetPackManager = AssetPackManagerFactory.getInstance(this.app);
        Intrinsics.checkNotNullExpressionValue(assetPackManager, "getInstance(app)");
        return assetPackManager;
    }
}
