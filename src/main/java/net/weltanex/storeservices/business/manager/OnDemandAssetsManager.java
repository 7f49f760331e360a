package net.weltanex.storeservices.business.manager;

import android.app.Application;

import androidx.lifecycle.l_2;
import androidx.lifecycle.r;
import androidx.lifecycle.t;

import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.b_2;
import com.google.android.play.core.assetpacks.c_2;
import com.google.android.play.core.assetpacks.e_2;

import g.a0.d.i_2;
import g.h_2;
import g.q;
import g.v.x;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import m.a.a;

/**
 * Keeps one state holder per pack name given at construction. States for any other pack are
 * dropped.
 */
public final class OnDemandAssetsManager implements l_2 {

    private final List<String> packNames;
    private final Map<String, r<AssetPackData>> packStates;

    private final h_2 assetPackManager;
    private final e_2 stateListener;

    public OnDemandAssetsManager(Application app, List<String> packNames) {
        i_2.e(app, "app");
        i_2.e(packNames, "packNames");
        this.packNames = packNames;
        // All holders are created up front and the map never changes, so getPackStates returns the
        // same keys for the whole lifetime.
        Collection states = new ArrayList<>(g.v.h_2.j(packNames, 10));
        for (String item : packNames) {
            states.add(q.a(item, new r<>()));
        }

        packStates = x.g(states);
        assetPackManager = g.i_2.a(new AssetPackManagerProvider(app));
        // Kept in a field so onAppDestroy can remove the same listener instance that onAppCreate
        // added.
        stateListener = state -> {
            r<AssetPackData> packState = packStates.get(state.g());
            if (packState != null) {

                final b_2 assetPackLocation = getAssetPackManager().c(state.g());

                final File file = assetPackLocation == null ?
                        null : new File(assetPackLocation.b() + File.separator + "sync");


                packState.l(new AssetPackData(state.h(),
                        file == null ?
                                packState.f() == null ? null : packState.f().getFile()
                                : file,
                        state.j()));
            }
        };
    }

    private c_2 getAssetPackManager() {
        return (c_2) assetPackManager.getValue();
    }

    private void publishPackState(AssetPackState packState) {
        // Only states whose h() equals 4 are published from the initial query. Null states are
        // ignored.
        if (packState != null && packState.h() == 4
        ) {
            r<AssetPackData> ps = packStates.get(packState.g());
            if (ps != null) {
                final b_2 assetPackLocation = getAssetPackManager().c(packState.g());
                final File file = assetPackLocation == null ?
                        null : new File(assetPackLocation.b() + File.separator + "sync");
                ps.l(new AssetPackData(packState.h(), file == null ?
                        ps.f() == null ? null :
                                ps.f().getFile() : file, packState.j()));
            }
        }
    }

    @t(androidx.lifecycle.f_2.b_2.ON_CREATE)
    public final void onAppCreate() {
        // The initial query publishes the current states, and failures are only logged. The
        // listener then reports later changes.
        getAssetPackManager().b(packNames)
                .d(result -> {
                    Map<String, AssetPackState> assetPackStates = result.f();
                    for(Map.Entry<String, AssetPackState> packState : assetPackStates.entrySet()) {
                        publishPackState(packState.getValue());
                    }
                }).b(exception -> a.b(exception));
        getAssetPackManager().a(stateListener);

    }

    @t(androidx.lifecycle.f_2.b_2.ON_DESTROY)
    public final void onAppDestroy() {
        getAssetPackManager().d(stateListener);
    }


    public final Map<String, r<AssetPackData>> getPackStates() {
        return packStates;
    }
}
