/*
 * Publishes the state of a fixed set of Play asset packs as one LiveData per pack name. On
 * lifecycle create it asks the AssetPackManager once for the current states, then registers a
 * listener for later updates. On destroy it unregisters that listener. Both the one-off query and
 * the listener build an AssetPackData from the pack's status, its "sync" folder inside the pack's
 * assets path, and its transfer percentage. When the pack location is unknown, each keeps the
 * folder from the previous value.
 */
package net.weltanex.storeservices.business.manager;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.play.core.assetpacks.AssetPackLocation;
import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public final class OnDemandAssetsManager implements LifecycleObserver {

    private final List<String> packNames;
    /**
     * Keys are fixed at construction, so states for pack names outside packNames are dropped.
     */
    private final Map<String, MutableLiveData<AssetPackData>> packStates;

    private final Lazy assetPackManager;
    private final AssetPackStateUpdateListener stateListener;

    public OnDemandAssetsManager(Application app, List<String> packNames) {
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(packNames, "packNames");
        this.packNames = packNames;
        // The initial capacity equals packNames.size().
        Collection states = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(packNames, 10));
        for (String item : packNames) {
            states.add(TuplesKt.to(item, new MutableLiveData<>()));
        }

        // With duplicate names, toMap keeps the later pair, so each name maps to exactly one
        // LiveData.
        packStates = MapsKt.toMap(states);
        // The manager is created on first use, normally in onAppCreate, not in the constructor.
        assetPackManager = LazyKt.lazy(new AssetPackManagerProvider(app));
        // postValue lets this listener run off the main thread; the value lands on the main thread
        // later.
        stateListener = state -> {
            MutableLiveData<AssetPackData> packState = packStates.get(state.name());
            if (packState != null) {

                final AssetPackLocation assetPackLocation = getAssetPackManager().getPackLocation(state.name());

                final File file = assetPackLocation == null ?
                        null : new File(assetPackLocation.assetsPath() + File.separator + "sync");


                packState.postValue(new AssetPackData(state.status(),
                        file == null ?
                                packState.getValue() == null ? null : packState.getValue().getFile()
                                : file,
                        state.transferProgressPercentage()));
            }
        };
    }

    private AssetPackManager getAssetPackManager() {
        return (AssetPackManager) assetPackManager.getValue();
    }

    private void publishPackState(AssetPackState packState) {
        // Only states whose status() equals 4 (COMPLETED) are published from the initial query. Null states are
        // ignored.
        if (packState != null && packState.status() == 4
        ) {
            MutableLiveData<AssetPackData> ps = packStates.get(packState.name());
            if (ps != null) {
                final AssetPackLocation assetPackLocation = getAssetPackManager().getPackLocation(packState.name());
                final File file = assetPackLocation == null ?
                        null : new File(assetPackLocation.assetsPath() + File.separator + "sync");
                ps.postValue(new AssetPackData(packState.status(), file == null ?
                        ps.getValue() == null ? null :
                                ps.getValue().getFile() : file, packState.transferProgressPercentage()));
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onAppCreate() {
        // The query is asynchronous and a failure is only logged, leaving the LiveData values
        // unset.
        getAssetPackManager().getPackStates(packNames)
                .addOnSuccessListener(result -> {
                    Map<String, AssetPackState> assetPackStates = result.packStates();
                    for(Map.Entry<String, AssetPackState> packState : assetPackStates.entrySet()) {
                        publishPackState(packState.getValue());
                    }
                }).addOnFailureListener(exception -> Timber.e(exception));
        // Registration does not wait for the query, so listener updates and the initial result can
        // post in either order.
        getAssetPackManager().registerListener(stateListener);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onAppDestroy() {
        // Removes the same listener instance registered in onAppCreate.
        getAssetPackManager().unregisterListener(stateListener);
    }


    public final Map<String, MutableLiveData<AssetPackData>> getPackStates() {
        // Returns the live map itself, so callers observe the same LiveData objects that this
        // class posts to.
        return packStates;
    }
}
