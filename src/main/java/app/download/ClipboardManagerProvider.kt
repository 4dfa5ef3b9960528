package app.download

import android.content.ClipboardManager
import android.content.Context

/**
 * Each call returns the system clipboard service of the holder's owner; scope and params are
 * ignored.
 */
class ClipboardManagerProvider(val fragment: AppHolder) : (j.b.c.p.a, j.b.c.m.a) -> ClipboardManager {
    override fun invoke(scope: j.b.c.p.a, params: j.b.c.m.a): ClipboardManager {
        return fragment.application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }
}
