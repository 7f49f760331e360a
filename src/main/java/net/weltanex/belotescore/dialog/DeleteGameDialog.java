/*
 * Builds the yes/no confirmation dialog for deleting a game, through one shared instance. Yes runs
 * the caller's listener; No has no listener, so it only closes the dialog.
 */
package net.weltanex.belotescore.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import net.weltanex.universalscoretracker.R;

public final class DeleteGameDialog {
    public static final DeleteGameDialog INSTANCE;

    /**
     * Returns the dialog unshown; the caller must call show().
     */
    public final AlertDialog createDeleteGameDialog(Context context, final DialogInterface.OnClickListener onDeleteGameClickListener) {
        return (new AlertDialog.Builder(context)).setTitle(R.string.delete_a_game_question).setMessage(R.string.delete_a_game_explanations).setPositiveButton(R.string.yes, onDeleteGameClickListener).setNegativeButton(R.string.no, null).create();
    }

    private DeleteGameDialog() {
    }

    static {
        INSTANCE = new DeleteGameDialog();
    }
}
