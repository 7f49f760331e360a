/*
 * Lets the user type a new player's name and pick a team color before adding them to a game.
 * setPlayers supplies the current players. They feed the name field's exclusion list and also
 * decide the default color, which is the first PlayerColor whose resolved color no player already
 * holds. Tapping the color swatch opens a ColorPickerDialogFragment with the same players, and the
 * chosen color replaces the default and retints the swatch. Callers read getPlayerName and
 * getPlayerColor and report problems back through showNameError.
 */
package net.weltanex.belotescore.ui.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;

import net.weltanex.belotescore.binding.CustomGamePlayerAdditionBinding;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.extensions.DrawableExtensionsKt;
import net.weltanex.belotescore.common.model.PlayerColor;
import net.weltanex.belotescore.ui.fragment.colorpicker.ColorPickerDialogFragment;
import net.weltanex.universalscoretracker.R;

public final class GamePlayersAddition extends LinearLayoutCompat {
    /**
     * Holds a resolved color int, not a resource id. It is null before setPlayers runs, or when
     * setPlayers found every color taken.
     */
    private Integer playerColor;

    private List<GamePlayer> players;

    private final CustomGamePlayerAdditionBinding binding;

    public GamePlayersAddition(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        binding = CustomGamePlayerAdditionBinding.inflate(
                LayoutInflater.from(context), this
        );
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayoutCompat.VERTICAL);
        binding.playerToAdd.requestFocusFromTouch();
        // Any edit clears a shown name error by passing 0 to showNameError.
        binding.playerToAdd.setAfterTextChanged(it -> {
            showNameError(0);
            return Unit.INSTANCE;
        });
        binding.teamColor.setOnClickListener(view -> {
            //Don't respond to clicks if player data isn't loaded yet.
            if (players != null) {
                ColorPickerDialogFragment colorPickerDialogFragment = ColorPickerDialogFragment.FACTORY.newInstance();
                // The view's context must be an AppCompatActivity, otherwise this cast throws when
                // the swatch is tapped.
                FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
                colorPickerDialogFragment.showPicker(
                        fragmentManager,
                        COLOR_PICKER_FRAGMENT_TAG,
                        players,
                        teamColor -> {
                            // The picker returns a PlayerColor, and its resource is resolved to a
                            // color int so it has the same form setPlayers compares against.
                            playerColor = ContextCompat.getColor(context, teamColor.getColorRes());
                            colorPickerDialogFragment.dismiss();
                            tintBackground();
                            return Unit.INSTANCE;
                        }
                );
            }
        });
    }

    public GamePlayersAddition(Context context) {
        this(context, null, 0);
    }

    @Nullable
    public Integer getPlayerColor() {
        return playerColor;
    }

    public String getPlayerName() {
        return binding.playerToAdd.getText().toString();
    }

    /**
     * Code 1 shows the already-in-game message and 2 the empty-name message. 0 or any other value
     * hides the label with INVISIBLE, so it keeps its space and the layout does not shift.
     */
    public void showNameError(int nameFlags) {
        switch (nameFlags) {
            case 1 -> {
                binding.playerAlreadyExistsError.setVisibility(VISIBLE);
                binding.playerAlreadyExistsError.setText(
                        getContext().getString(R.string.player_already_in_game)
                );
            }
            case 2 -> {
                binding.playerAlreadyExistsError.setVisibility(VISIBLE);
                binding.playerAlreadyExistsError.setText(
                        getContext().getString(R.string.player_name_cannot_be_empty)
                );
            }
            default -> binding.playerAlreadyExistsError.setVisibility(INVISIBLE);
        }
    }

    public void setPlayers(List<GamePlayer> players) {
        // The supplier keeps the list reference and reads names only when invoked, so it sees the
        // list as it is at that moment.
        binding.playerToAdd.setPlayerNamesToExclude(
                new PlayerNamesSupplier(players)
        );
        this.players = players;
        List<Integer> takenColors = players == null ? null : players.stream()
                .map(GamePlayer::getPlayerColor)
                .collect(Collectors.toList());
        // The color is reset first so that, if every color is taken, getPlayerColor returns null
        // rather than an earlier choice.
        this.playerColor = null;
        for (PlayerColor playerColor: PlayerColor.values()) {
            int color = ContextCompat.getColor(getContext(), playerColor.getColorRes());

            // A null list counts no color as taken. Example: if the players hold the first two
            // PlayerColor colors, the loop picks the third.
            boolean unique = takenColors == null || !takenColors.contains(color);
            if (unique) {
                this.playerColor = color;
                break;
            }
        }

        tintBackground();
    }

    /**
     * With a null color or no background, the swatch is left as it was.
     */
    private void tintBackground() {
        Integer playerColor = getPlayerColor();
        if (playerColor != null) {
            Drawable background = binding.teamColor.getBackground();
            if (background != null) {
                DrawableExtensionsKt.tintDrawable(background, playerColor);
            }
        }
    }
    /*
        Constants
    */
    private static final String COLOR_PICKER_FRAGMENT_TAG = "color_picker";
}
