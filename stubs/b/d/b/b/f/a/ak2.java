// Stand-in for the Google Mobile Ads SDK settings manager (shrunk name b.d.b.b.f.a.ak2): no ad
// server here, so initialization completes at once with no adapters and reports that status.
package b.d.b.b.f.a;

import android.content.Context;
import android.os.RemoteException;

import java.util.Collections;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ak2 {
    private static final String VERSION = "stub-1";
    private static ak2 instance;

    /** Lock guarding initialization. */
    public final Object a_5 = new Object();
    /** True once initialization has started. */
    public boolean c;
    public final Manager b_4 = new Manager();
    /** Request configuration; both tags -1 means "not set". */
    public final RequestConfiguration e = new RequestConfiguration();
    public fk2 f;

    public static synchronized ak2 c() {
        if (instance == null) {
            instance = new ak2();
        }
        return instance;
    }

    /** Prepares the SDK for this context; nothing to do here. */
    public void b(Context context) {
    }

    /** SDK version string. */
    public String a() {
        return VERSION;
    }

    /** Initialization status: no adapters. */
    InitializationStatus status() {
        return new InitializationStatus(Collections.emptyMap());
    }

    /** Forwards the initialization status to the app's listener. */
    public final class a {
        private final OnInitializationCompleteListener listener;

        /** The second argument is unused (always null). */
        public a(OnInitializationCompleteListener listener, Object unused) {
            this.listener = listener;
        }

        void report(InitializationStatus status) {
            if (listener != null) {
                listener.onInitializationComplete(status);
            }
        }
    }

    /** The SDK's settings service; initialization (V) completes at once. */
    public final class Manager {
        private a initListener;

        /** Registers the object to tell when initialization completes. */
        public void w4(a listener) throws RemoteException {
            this.initListener = listener;
        }

        /** Sets the adapter creator. */
        public void F4(ta adapterCreator) throws RemoteException {
        }

        /** Initializes and reports the status to the registered listener. */
        public void V() throws RemoteException {
            if (initListener != null) {
                a listener = initListener;
                initListener = null;
                listener.report(status());
            }
        }

        /** Takes the wrapped task for later; nothing to do here. */
        public void o7(String appId, ObjectWrapper<?> task) throws RemoteException {
        }

        /** Sets the request configuration. */
        public void D3(vk2 configuration) throws RemoteException {
        }
    }
}
