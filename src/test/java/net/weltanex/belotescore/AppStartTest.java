/*
 * Boots the application under Robolectric, runs SplashActivity, follows the intent it starts into
 * GameManagementActivity and checks that the main screen shows the new-game text. The decor view
 * is then measured at 1080 by 1920 pixels and its visible texts are printed. Native graphics mode
 * lets the view draw real pixels into a bitmap, which is written out as a PNG.
 */
package net.weltanex.belotescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import net.weltanex.belotescore.ui.activity.SplashActivity;
import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app the way a launcher does: ScoreApp from the manifest, SplashActivity, then the main screen.
 * Also the README's start command: prints the texts the main screen shows and saves it as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void startsFromSplashToTheMainScreen() throws Exception {
        // The ProcessLifecycleOwnerInitializer provider is created under its authority before the
        // application is fetched and before any activity is built.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "net.weltanex.universalscoretracker.lifecycle-process");
        ScoreApp app = (ScoreApp) RuntimeEnvironment.getApplication();
        // The graph must exist before activities are built; this fails fast if it does not.
        assertNotNull(AbstractScoreApp.GRAPH_HOLDER.getGraph());

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // getNextStartedActivity removes the intent from the application's queue, and that same
        // intent builds the main screen below, so its extras carry over.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(GameManagementActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        ActivityController<GameManagementActivity> main = Robolectric.buildActivity(GameManagementActivity.class, next).setup();
        ShadowLooper.idleMainLooper();
        GameManagementActivity activity = main.get();
        assertNotNull(activity.presenter);

        View root = activity.getWindow().getDecorView();
        // EXACTLY specs fix the root at 1080 by 1920 pixels whatever its children ask for; without
        // measure and layout every view keeps zero size and draws nothing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Main screen shows: " + texts);
        assertTrue(texts.toString(), texts.contains(activity.getString(net.weltanex.universalscoretracker.R.string.new_game)));

        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen saved as " + png.getAbsolutePath());
    }

    /**
     * Walks the tree depth-first. An invisible or gone view is skipped together with all its
     * children, and an empty TextView adds nothing, so the list holds only what a user could read.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
