/*
 * Handles the home screen's buttons by delegating to the HomeFragment it holds. For the origin-app
 * button it first tries the installed app's launch intent; only if no intent is found or starting
 * it fails does it open the store listing through the fragment's AppRecommender. The other two ids
 * call the fragment's startDownload and pasteFromClipboard.
 */
package app.download2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import app.files.AppRecommender;

import com.lanratix.downloader.trillervideodownloader.R;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * One listener for three buttons, picked by buttonId: 0 opens the origin app, 1 starts a download, 2
 * pastes from the clipboard. Any other id throws.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int buttonId;
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        if (this.buttonId == 0) {
            AppRecommender appRecommender = this.fragment.appRecommender;
            Context context = this.fragment.getContext();
            // A detached fragment has no context; that case ends in a NullPointerException from
            // throwNpe.
            if (context != null) {
                Intrinsics.checkNotNullExpressionValue(context, "context!!");
                String appId = this.fragment.getString(R.string.origin_app_id);
                Intrinsics.checkNotNullExpressionValue(appId, "getString(R.string.origin_app_id)");
                // A null appRecommender falls to throw null, which raises a NullPointerException.
                if (appRecommender != null) {
                    String logMessage = "open app " + appId;
                    Timber.d(logMessage);
                    PackageManager pm = context.getPackageManager();
                    boolean isOpened = false;
                    try {
                        // getLaunchIntentForPackage returns null when the package is not installed
                        // or has no launcher activity, which leaves isOpened false.
                        Intent intent = pm.getLaunchIntentForPackage(appId);
                        if (intent != null) {
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            context.startActivity(intent);
                            isOpened = true;
                        }
                    } catch (ActivityNotFoundException ex) {
                        Timber.e(ex);
                    }
                    if (!isOpened) {
                        androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
                        if (activity != null) {
                            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                            String appId2 = this.fragment.getString(R.string.origin_app_id);
                            Intrinsics.checkNotNullExpressionValue(appId2, "getString(R.string.origin_app_id)");
                            if (appRecommender != null) {
                                // Both the market: URI and the web URL are passed, each with the
                                // id from origin_app_id appended.
                                String appUrl = "https://play.google.com/store/apps/details?id=" + appId2;
                                appRecommender.openStore(activity, "market://details?id=" + appId2, appUrl);
                                return;
                            }
                            throw null;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    return;
                }
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        } else if (this.buttonId == 1) {
            this.fragment.startDownload();
        } else if (this.buttonId == 2) {
            HomeFragment.pasteFromClipboard(this.fragment);
        } else {
            throw null;
        }
    }

    /**
     * buttonId is fixed at construction; HomeFragment creates one listener per button with ids 0,
     * 1 and 2.
     */
    public ButtonClickListener(int buttonId, HomeFragment fragment) {
        this.buttonId = buttonId;
        this.fragment = fragment;
    }
}
