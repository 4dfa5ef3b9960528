package app.download2;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.MediaController;

import g.t.b.g_2;

public final class PlayerController extends MediaController {
    public PlayerController(Context context) {
        super(context);
        if (context == null) {
            g_2.f("context");
            throw null;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        if (keyEvent != null) {
            int keyCode = keyEvent.getKeyCode();
            k.a.a.d.a("dispatchKeyEvent " + keyCode, new Object[0]);
            // Back, menu and the two soft keys hide the controller.
            if (keyCode == 4 || keyCode == 82 || keyCode == 1 || keyCode == 2) {
                hide();
                return true;
            }
            // Every other key takes the default controller handling.
            return super.dispatchKeyEvent(keyEvent);
        }
        g_2.e();
        throw null;
    }
}
