package net.weltanex.belotescore.ui.activity;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementActivity;

public final class SplashActivity extends AppCompatActivity {
    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, not only the first start, before supportFinishAfterTransition().
        startActivity(new Intent(this, GameManagementActivity.class));
        supportFinishAfterTransition();
    }
}
