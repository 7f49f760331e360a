/*
 * Immutable description of one navigation entry. It holds a stable id, a tag, title and icon
 * resources, and a check that decides from a Context and PurchaseStatusManager whether the entry
 * is enabled. It can also hold a fragment factory and a click action, both of which may be null.
 * The second constructor fills defaults from a bit mask before delegating to the first. Only the
 * tag and the enabled check are null-checked.
 */
package net.weltanex.belotescore.ui.activity;

import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.weltanex.monetization.business.manager.PurchaseStatusManager;

/**
 * An item of the navigation.
 */
public final class NavigationItem {

    /**
     * Returned unchanged by getStableId.
     */
    private final long stableId;

    /**
     * Must be non-null; the constructor throws otherwise.
     */
    private final String tag;

    /**
     * The resource id of the title.
     */
    private final int titleRes;

    /**
     * The resource id of the icon.
     */
    private final int iconRes;

    /**
     * Tells whether the item is enabled.
     */
    private final Function2<Context, PurchaseStatusManager, Boolean> enabledCheck;

    /**
     * May be null when the entry has no fragment, for example when bit 32 of the defaults mask is
     * set.
     */
    private final Function0<Fragment> fragmentFactory;

    /**
     * May be null when the entry has no click action, for example when bit 64 of the defaults mask
     * is set.
     */
    private final Function1<Context, Unit> onClick;

    /**
     * The casts only narrow the wildcard generic types, which are erased, so they add no runtime
     * check. A null enabledCheck is reported under the parameter name "enable".
     */
    public NavigationItem(long stableId, String tag, int titleRes, int iconRes, Function2<? super Context, ? super PurchaseStatusManager, Boolean> enabledCheck, Function0<? extends Fragment> fragmentFactory, Function1<? super Context, Unit> onClick) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(enabledCheck, "enable");

        this.stableId = stableId;
        this.tag = tag;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.enabledCheck = (Function2<Context, PurchaseStatusManager, Boolean>) enabledCheck;
        this.fragmentFactory = (Function0<Fragment>) fragmentFactory;
        this.onClick = (Function1<Context, Unit>) onClick;
    }

    /**
     * Bit 16 swaps in AlwaysEnabled, bit 32 nulls the fragment factory and bit 64 nulls the click
     * action. For example, mask 48 (16 | 32) gives an always-enabled entry with no fragment and
     * the given onClick. Without bit 16, a null enabledCheck throws in the delegated constructor.
     */
    public NavigationItem(long stableId, String tag, int titleRes, int iconRes, Function2 enabledCheck, Function0 fragmentFactory, Function1 onClick, int mask, DefaultConstructorMarker marker) {
        this(stableId, tag, titleRes, iconRes,
                (mask & 16) != 0 ? AlwaysEnabled.INSTANCE : enabledCheck,
                (mask & 32) != 0 ? null : fragmentFactory,
                (mask & 64) != 0 ? null : onClick);
    }


    public final Function1<Context, Unit> getOnClick() {
        return this.onClick;
    }

    public final Function2<Context, PurchaseStatusManager, Boolean> getEnabledCheck() {
        return this.enabledCheck;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final long getStableId() {
        return this.stableId;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final Function0<Fragment> getFragmentFactory() {
        return this.fragmentFactory;
    }

    public final String getTag() {
        return this.tag;
    }

    /**
     * Default enabled check: the item is always enabled.
     */
    static final class AlwaysEnabled extends Lambda implements Function2 {
        public static final AlwaysEnabled INSTANCE = new AlwaysEnabled();

        AlwaysEnabled() {
            super(2);
        }

        @Override
        public Object invoke(Object context, Object purchaseStatusManager) {
            // Casts both arguments and boxes the boolean result, as the raw Function2 signature
            // requires.
            return isEnabled((Context) context, (PurchaseStatusManager) purchaseStatusManager);
        }

        /**
         * Returns true for any pair of non-null arguments; a null argument throws from
         * checkNotNullParameter.
         */
        public final boolean isEnabled(Context $noName_0, PurchaseStatusManager $noName_1) {
            Intrinsics.checkNotNullParameter($noName_0, "$noName_0");
            Intrinsics.checkNotNullParameter($noName_1, "$noName_1");
            return true;
        }
    }
}
