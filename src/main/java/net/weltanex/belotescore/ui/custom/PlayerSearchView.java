/*
 * Shows a text field for a player's name together with an icon for how the name is retrieved. The
 * recent_players_suggestion boolean resource, read once at construction, decides whether the type
 * and typeSymmetry views are shown. Callers set the icon from a NavigationItem and read back the
 * typed name, trimmed.
 */
package net.weltanex.belotescore.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import net.weltanex.belotescore.binding.PlayerSearchBinding;
import net.weltanex.belotescore.common.model.NavigationItem;
import net.weltanex.universalscoretracker.R;

/**
 *
 * A [LinearLayoutCompat] responsible to retrieve a players name. It has its own logic to get a
 * players name.
 *
 */
public final class PlayerSearchView extends LinearLayoutCompat {

    /***************************************************************************
     * Constructors
     ***************************************************************************/

    public PlayerSearchView(Context context) {
        this(context, null, 0);
    }

    public PlayerSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = PlayerSearchBinding.inflate(
                LayoutInflater.from(context), this
        );
        setOrientation(LinearLayoutCompat.VERTICAL);
        boolean recentPlayerEnabled = getResources().getBoolean(R.bool.recent_players_suggestion);
        // GONE rather than INVISIBLE, so the hidden views take no space.
        int suggestedPlayersViewState = recentPlayerEnabled ? View.VISIBLE : View.GONE;
        binding.type.setVisibility(suggestedPlayersViewState);
        binding.typeSymmetry.setVisibility(suggestedPlayersViewState);
    }

    /***************************************************************************
     * Accessing the views
     ***************************************************************************/

    public void setRetrieveIcon(NavigationItem retrieveType) {
        // Only the icon changes, and the visibility chosen at construction stays.
        binding.type.setImageResource(retrieveType.getIconRes());
    }

    private final PlayerSearchBinding binding;

    public String getPlayerName() {
        CharSequence text = binding.playerName.getText();
        String playerName = text == null ? null : text.toString();
        // Surrounding whitespace is dropped, so " abc " gives "abc" and blank input gives an empty
        // string. Null text gives null.
        return playerName == null ? null : playerName.trim();
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
        // The text is set exactly as given, without trimming.
        binding.playerName.setText(playerName);
    }

    private String playerName;
}
