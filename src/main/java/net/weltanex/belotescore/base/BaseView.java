package net.weltanex.belotescore.base;

import androidx.lifecycle.LifecycleOwner;

/**
 * Empty interface used to define the contract between a
 * presenter and a view
 */
public interface BaseView extends LifecycleOwner {
}
