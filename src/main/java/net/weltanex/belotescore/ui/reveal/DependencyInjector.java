package net.weltanex.belotescore.ui.reveal;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.AbstractScoreApp;

import timber.log.Timber;

/**
 * Injects dependencies from the application graph into the given object,
 * looking up the matching inject method by reflection.
 */
public final class DependencyInjector {

    public static final DependencyInjector INSTANCE = new DependencyInjector();
    private DependencyInjector() { }

    /**
     * Looks up an inject method whose parameter type is exactly the runtime class of obj, so an
     * overload declared for a superclass is not matched. Every failure is only logged and leaves
     * the fields unset.
     */
    public final void inject(final Object obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        try {
            final AbstractScoreApp.GraphHolder graphHolder = AbstractScoreApp.GRAPH_HOLDER;
            Method m = graphHolder.getGraph().getClass().getMethod("inject",obj.getClass());
            m.invoke(graphHolder.getGraph(),obj);
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
