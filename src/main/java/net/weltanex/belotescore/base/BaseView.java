package net.weltanex.belotescore.base;

import androidx.lifecycle.m_2;

/**
 * Empty interface used to define the contract between a
 * presenter and a view
 */
public interface BaseView extends m_2 {
}
