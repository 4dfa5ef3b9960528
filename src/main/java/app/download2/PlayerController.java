/*
 * A media controller that logs every key event. It hides itself and consumes the key on back, menu
 * or either soft key, and passes every other key to the standard handling.
 */
package app.download2;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.MediaController;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class PlayerController extends MediaController {
    public PlayerController(Context context) {
        super(context);
        // This check runs after super, so the context has already been passed to MediaController's
        // constructor.
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        if (keyEvent != null) {
            int keyCode = keyEvent.getKeyCode();
            Timber.d("dispatchKeyEvent " + keyCode);
            // Back, menu and the two soft keys hide the controller.
            if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_SOFT_LEFT || keyCode == KeyEvent.KEYCODE_SOFT_RIGHT) {
                hide();
                return true;
            }
            return super.dispatchKeyEvent(keyEvent);
        }
        // A null key event fails with a Kotlin NullPointerException.
        Intrinsics.throwNpe();
        throw null;
    }
}
