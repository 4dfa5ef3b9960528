/*
 * Dialog button handler that ignores both the dialog and which button was pressed, and forwards
 * every click to the recommender's onDialogClick with the stored activity.
 */
package app.files;

import android.app.Activity;
import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final AppRecommender handler;
    public final Activity activity;

    public DialogClickListener(AppRecommender handler, Activity activity) {
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        handler.onDialogClick(activity);
    }
}
