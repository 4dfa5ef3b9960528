package app.download2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import app.files.ActivityBinder;

import com.lanratix.downloader.trillervideodownloader.R;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * One listener for three buttons, picked by $id: 0 opens the origin app, 1 starts a download, 2
 * pastes from the clipboard. Any other id throws.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int $id;
    public final Object receiver;

    @Override
    public final void onClick(View view) {
        int i2 = this.$id;
        if (i2 == 0) {
            ActivityBinder activityBinder = ((HomeFragment) this.receiver).downloadManager;
            Context cxt = ((HomeFragment) this.receiver).getContext();
            if (cxt != null) {
                Intrinsics.checkNotNullExpressionValue(cxt, "context!!");
                String appId = ((HomeFragment) this.receiver).getString(R.string.origin_app_id);
                Intrinsics.checkNotNullExpressionValue(appId, "getString(R.string.origin_app_id)");
                if (activityBinder != null) {
                    String logMessage = "open app " + appId;
                    Timber.d(logMessage);
                    PackageManager pm = cxt.getPackageManager();
                    // Stays false when the app has no launch intent or starting it fails, and then
                    // the store is opened instead.
                    boolean isOpened = false;
                    try {
                        // getLaunchIntentForPackage returns null when the package is missing or
                        // has no launcher activity.
                        Intent intent = pm.getLaunchIntentForPackage(appId);
                        if (intent != null) {
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            cxt.startActivity(intent);
                            isOpened = true;
                        }
                    } catch (ActivityNotFoundException ex) {
                        Timber.e(ex);
                    }
                    if (!isOpened) {
                        androidx.fragment.app.FragmentActivity activity = ((HomeFragment) this.receiver).getActivity();
                        if (activity != null) {
                            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                            String appId2 = ((HomeFragment) this.receiver).getString(R.string.origin_app_id);
                            Intrinsics.checkNotNullExpressionValue(appId2, "getString(R.string.origin_app_id)");
                            if (activityBinder != null) {
                                // Both links use the same app id. openStore gets the market: form
                                // first and the https form second.
                                String appUrl = "https://play.google.com/store/apps/details?id=" + appId2;
                                activityBinder.openStore(activity, "market://details?id=" + appId2, appUrl);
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
        } else if (i2 == 1) {
            ((HomeFragment) this.receiver).startDownload();
        } else if (i2 == 2) {
            HomeFragment.access$pasteFromClipboard((HomeFragment) this.receiver);
        } else {
            throw null;
        }
    }

    public ButtonClickListener(int i2, Object receiver2) {
        this.$id = i2;
        this.receiver = receiver2;
    }
}
