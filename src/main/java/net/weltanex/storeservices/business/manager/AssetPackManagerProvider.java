package net.weltanex.storeservices.business.manager;

import android.app.Application;

import com.google.android.play.core.assetpacks.c_2;
import com.google.android.play.core.assetpacks.d_2;

import g.a0.c.a;
import g.a0.d.i_2;
import g.a0.d.j_2;

/**
 * Builds the instance from the stored application through d_2.a. The result is checked for null
 * before it is returned.
 */
final class AssetPackManagerProvider extends j_2<c_2> implements a<c_2> {
    final Application app;

    AssetPackManagerProvider(Application app) {
        super(0);
        this.app = app;
    }

    @Override
    public final c_2 a() {
        final c_2 assetPackManager = d_2.a(this.app);
        i_2.d(assetPackManager, "getInstance(app)");
        return assetPackManager;
    }
}
