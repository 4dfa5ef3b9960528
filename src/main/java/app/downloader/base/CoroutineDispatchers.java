package app.downloader.base;

import c.a.h0;
import c.a.w;

import g.r.f_2;

public class CoroutineDispatchers {
    public final f_2 ioDispatcher = h0.c_4;
    public final f_2 mainDispatcher = h0.a();

    public CoroutineDispatchers() {
        // These two locals are read and then dropped.
        w unconfinedDispatcher = h0.b;
        w defaultDispatcher = h0.a;
    }
}
