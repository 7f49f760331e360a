/*
 * The callbacks the edit game presenter makes on its view: setValues supplies the selectable
 * button sets, and onGameSaved delivers the saved game and the chosen set.
 */
package net.weltanex.belotescore.ui.fragment.editgame;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import net.weltanex.belotescore.base.BaseView;
import net.weltanex.belotescore.buttons.ButtonSet;
import net.weltanex.belotescore.data.models.Game;

public interface EditGameView extends BaseView {

    void setValues(@NonNull List<ButtonSet> items);

    void onGameSaved(@NonNull Game game, @Nullable ButtonSet selectedButton);

}
