/*
 * Shows a recommend dialog once enough time has passed, and opens this app's store page from it.
 * bind stores the first start time, and onStart reads it back. onStart compares the elapsed times
 * with firstInterval and secondInterval and records each show in the preferences. The dialog's OK
 * listener gets this recommender and the activity, and openStore falls back from the market link
 * to the web link.
 */
package app.files;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks the user to recommend the app: the dialog shows once the first interval has passed since
 * the first start, and again only after the second interval since it was last shown.
 */
public final class AppRecommender {
    public final Application application;
    public final String recommendText;
    public final SharedPreferences preferences;
    public final String developerName;
    public final String developerEmail;
    public final String appName;
    public final long firstInterval;
    public final long secondInterval;
    public final long thirdInterval;
    public final long fourthInterval;
    /**
     * Both keys hold epoch milliseconds taken from System.currentTimeMillis().
     */
    public final String firstStartKey = "FIRST_START_TIME";
    public final String lastShownKey = "RECOMMEND_SHOWN_TIME";

    public AppRecommender(Application application, String recommendText, SharedPreferences preferences, String developerName,
                          String developerEmail, String appName, long firstInterval, long secondInterval, long thirdInterval,
                          long fourthInterval) {
        this.application = application;
        this.recommendText = recommendText;
        this.preferences = preferences;
        this.developerName = developerName;
        this.developerEmail = developerEmail;
        this.appName = appName;
        this.firstInterval = firstInterval;
        this.secondInterval = secondInterval;
        this.thirdInterval = thirdInterval;
        this.fourthInterval = fourthInterval;
    }

    // Records the first start time, once.
    public void bind(Activity activity) {
        // The contains check keeps the earliest time, so later calls to bind never move the start
        // forward.
        if (!preferences.contains(firstStartKey)) {
            preferences.edit().putLong(firstStartKey, System.currentTimeMillis()).apply();
        }
    }

    public void onStart(Activity activity) {
        long now = System.currentTimeMillis();
        // If bind has not stored a start yet, the default of now makes the elapsed time zero. The
        // dialog then stays hidden unless firstInterval is zero or less.
        long firstStart = preferences.getLong(firstStartKey, now);
        // A dialog that was never shown defaults to zero, so only the first interval decides the
        // first showing. For example, with firstInterval 180000 and secondInterval 3600000, a
        // start 240000 ms ago shows the dialog. A resume one minute later does not, since only
        // 60000 ms have passed since the last show.
        long lastShown = preferences.getLong(lastShownKey, 0L);
        if (now - firstStart >= firstInterval && now - lastShown >= secondInterval) {
            new AlertDialog.Builder(activity)
                    .setTitle(appName)
                    .setMessage(recommendText)
                    .setPositiveButton(android.R.string.ok, new DialogClickListener(this, activity))
                    .show();
            // The show time is saved right after showing, whether or not OK is pressed, so
            // dismissing the dialog also starts the wait for the next one.
            preferences.edit().putLong(lastShownKey, now).apply();
        }
    }

    // Opens this app's store page.
    public void onDialogClick(Activity activity) {
        String appId = activity.getPackageName();
        // The package name is the store id in both the market link and the web link.
        openStore(activity, "market://details?id=" + appId, "https://play.google.com/store/apps/details?id=" + appId);
    }

    // Views the market link, and the web link when no app handles the market one.
    public void openStore(Activity activity, String marketUrl, String webUrl) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
        } catch (ActivityNotFoundException e) {
            // If no activity handles the web link either, its ActivityNotFoundException is not
            // caught here and reaches the caller.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
        }
    }
}
