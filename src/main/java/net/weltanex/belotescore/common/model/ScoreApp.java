/*
 * Describes the sibling score apps, each with its known package names, supported languages, logo
 * and title resources. Every constant overrides getStorePackage to pick which package to link to.
 * A static map built from all package names lets a package be resolved back to its app, which the
 * promotion list uses to turn installed-check results into entries.
 */
package net.weltanex.belotescore.common.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import java.util.HashMap;

import net.weltanex.universalscoretracker.R;

public enum ScoreApp {

    /**
     * The package list covers both store variants, so either one being installed is recognised.
     */
    BELOTE_SCORE(
            new String[]{"net.weltanex.belotescore", "net.weltanex.belotescore.huawei"},
            new String[]{"fr"},
            R.drawable.ic_logo_belote_score,
            R.string.belote_score_title,
            R.string.belote_score_sub_title
    ) {
        // Both sides of the comparison are fixed literals.
        @Override
        public String getStorePackage() {
            // true only for the Huawei store build
            return "gp".equals("hag")
                    ? "net.weltanex.belotescore.huawei"
                    : "net.weltanex.belotescore";
        }
    },

    TAROT_SCORE(
            new String[]{"net.weltanex.tarotscore", "net.weltanex.tarotscore.huawei"},
            new String[]{"fr"},
            R.drawable.ic_logo_tarot_score,
            R.string.tarot_score_title,
            R.string.tarot_score_sub_title
    ) {
        @Override
        public String getStorePackage() {
            // The same literal comparison as the other constants. As written, "gp" never equals
            // "hag", so the package without the ".huawei" suffix is returned.
            return "gp".equals("hag")
                    ? "net.weltanex.tarotscore.huawei"
                    : "net.weltanex.tarotscore";
        }
    },

    UNIVERSAL_SCORE(
            new String[]{
                    "net.weltanex.universalscoretracker",
                    "net.weltanex.universalscoretracker.huawei"
            },
            new String[]{"fr", "en"},
            R.drawable.ic_logo_universal_score,
            R.string.universal_score_title,
            R.string.universal_score_sub_title
    ) {
        @Override
        public String getStorePackage() {
            return "gp".equals("hag")
                    ? "net.weltanex.universalscoretracker.huawei"
                    : "net.weltanex.universalscoretracker";
        }
    },

    SCRABBLE_SCORE(
            new String[]{
                    "net.weltanex.scrabbleassistant",
                    "net.weltanex.scrabbleassistant.huawei"
            },
            new String[]{"fr", "en"},
            R.drawable.ic_logo_word_score,
            R.string.scrabble_score_title,
            R.string.scrabble_score_sub_title
    ) {
        @Override
        public String getStorePackage() {
            return "gp".equals("hag")
                    ? "net.weltanex.scrabbleassistant.huawei"
                    : "net.weltanex.scrabbleassistant";
        }
    };

    /**
     * A static holder so lookups read as ScoreApp.Companion.fromPackage(...).
     */
    public static final Companion Companion = new Companion();

    /**
     * Every package name of every constant maps to its app. A name shared by two constants would
     * keep the later one.
     */
    private static final HashMap<String, ScoreApp> appByPackage;

    static {
        // This runs after all constants are constructed, so values() and their package arrays are
        // already set.
        HashMap<String, ScoreApp> map = new HashMap<>();
        for (ScoreApp scoreApp : values()) {
            for (String packageName : scoreApp.getPackageNames()) {
                map.put(packageName, scoreApp);
            }
        }
        appByPackage = map;
    }

    private final String[] packageNames;

    /**
     * Lowercase language codes compared against the device language when choosing apps to promote.
     */
    private final String[] languages;

    private final int logoRes;

    private final int titleRes;

    private final int subTitleRes;

    ScoreApp(
            String[] packageNames,
            String[] languages,
            @DrawableRes int logoRes,
            @StringRes int titleRes,
            @StringRes int subTitleRes
    ) {
        this.packageNames = packageNames;
        this.languages = languages;
        this.logoRes = logoRes;
        this.titleRes = titleRes;
        this.subTitleRes = subTitleRes;
    }

    @DrawableRes
    public final int getLogoRes() {
        return logoRes;
    }

    /**
     * Each constant supplies its own implementation, returning the package to open in the store.
     */
    public abstract String getStorePackage();

    /**
     * Returns the stored array itself, so a caller writing into it changes the lookup data seen by
     * later readers of this constant.
     */
    public final String[] getPackageNames() {
        return packageNames;
    }

    @StringRes
    public final int getSubTitleRes() {
        return subTitleRes;
    }

    /**
     * Returns the stored array directly; PromotedApps wraps it in a list only to test membership.
     */
    public final String[] getLanguages() {
        return languages;
    }

    @StringRes
    public final int getTitleRes() {
        return titleRes;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Returns null when the package matches no known app.
         */
        public final ScoreApp fromPackage(String packageName) {
            return appByPackage.get(packageName);
        }
    }
}
