package net.weltanex.belotescore.ui.activity.playerstatistics;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Declares no members; all behaviour comes from AppCompatActivity.
 */
public final class PlayerStatisticsActivity extends AppCompatActivity {
}
