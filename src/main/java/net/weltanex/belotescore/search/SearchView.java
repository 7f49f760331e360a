/*
 * Screen that receives player lists, with the request position echoed back.
 */
package net.weltanex.belotescore.search;

import java.util.List;

import net.weltanex.belotescore.base.BaseView;
import net.weltanex.belotescore.buttons.PlayerRetrieval;

public interface SearchView extends BaseView {
    void showPlayers(int position, List<PlayerRetrieval> list);
}
