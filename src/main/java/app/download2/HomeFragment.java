package app.download2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import app.download.ViewIds;

import app.downloader.base.CoroutineDispatchers;

import app.files.ActivityBinder;
import app.files.ErrorReporter;
import app.files.FetchCoroutine;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import com.lanratix.downloader.trillervideodownloader.R;
import com.google.android.gms.ads.AdView;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.concurrent.CancellationException;

/**
 * Home screen: a link comes from a plain-text share, the clipboard or the text field, and is
 * handed to the view model to download. The banner ad is shown unless the premium flag is set.
 */
public final class HomeFragment extends Fragment {
    /**
     * The view model is built through ViewModelLazy the first time getValue() is called, not when
     * the fragment is constructed.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazy(this, null, null));
    public final ClipboardManager clipboardManager = (ClipboardManager) b.d.b.c.g0.h_2.Y(this).a.c().a(g.t.b.k_2.a(ClipboardManager.class), null, null);
    public final SharedPreferences preferences = (SharedPreferences) b.d.b.c.g0.h_2.Y(this).a.c().a(g.t.b.k_2.a(SharedPreferences.class), null, null);
    /**
     * One key serves both the switch's starting state and its listener, so renaming it loses the
     * saved choice.
     */
    public final String autoDownloadKey = "AUTO_DOWNLOAD";
    public final CoroutineDispatchers contextPool = (CoroutineDispatchers) b.d.b.c.g0.h_2.Y(this).a.c().a(g.t.b.k_2.a(CoroutineDispatchers.class), null, null);
    /**
     * Scope for the clipboard coroutine. It is built once, on first getValue(), from a new job
     * plus contextPool's I/O dispatcher.
     */
    public final Lazy scope$delegate = b.d.b.c.g0.h_2.n0(new ScopeInitializer());
    final class ScopeInitializer extends g.t.b.h_2 implements g.t.a.a {
        @Override
        public Object b() {
            Job job = b.d.b.c.g0.h_2.b(null, 1, null);
            CoroutineContext dispatcher = HomeFragment.this.contextPool.ioDispatcher;
            return b.d.b.c.g0.h_2.a(job.plus(dispatcher));
        }

        ScopeInitializer() {
            super(0);
        }
    }
    public final ActivityBinder downloadManager = (ActivityBinder) b.d.b.c.g0.h_2.Y(this).a.c().a(g.t.b.k_2.a(ActivityBinder.class), null, null);
    public final AdLoader adLoader = (AdLoader) b.d.b.c.g0.h_2.Y(this).a.c().a(g.t.b.k_2.a(AdLoader.class), null, null);
    /**
     * Views cached by id. E() clears it so views from a torn-down layout are not handed out again.
     */
    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater != null) {
            return inflater.inflate(R.layout.fragment_home, container, false);
        } else {
            g.t.b.g_2.f("inflater");
            throw null;
        }
    }

    /**
     * Drops cached views so the next getViewById searches the current layout, and cancels a
     * pending clipboard paste, which would touch the gone views; onResume starts it again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        JobKt.cancelChildren(((CoroutineScope) this.scope$delegate.getValue()).getCoroutineContext(), (CancellationException) null);
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * When the URL field is empty, the clipboard is read in scope rather than inline.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppCompatEditText editText = (AppCompatEditText) getViewById(ViewIds.urlEditText);
        g.t.b.g_2.b(editText, "urlEditText");
        // Only fill the field when it is still blank.
        if (g.y.e_2.E(String.valueOf(editText.getText())).toString().length() == 0) {
            b.d.b.c.g0.h_2.l0((CoroutineScope) this.scope$delegate.getValue(), null, null, new UpdateUrlFromClipboardCoroutine(this, null), 3, null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view != null) {
            SwitchCompat switchCompat = (SwitchCompat) getViewById(ViewIds.autoDownloadSwitch);
            g.t.b.g_2.b(switchCompat, "autoDownloadSwitch");
            switchCompat.setChecked(this.preferences.getBoolean(this.autoDownloadKey, false));
            ((SwitchCompat) getViewById(ViewIds.autoDownloadSwitch)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    HomeFragment.this.preferences.edit().putBoolean(HomeFragment.this.autoDownloadKey, isChecked).apply();
                }
            });
            // ref keeps the last toast, so a new message cancels it instead of queuing behind it.
            final g.t.b.j_2 ref = new g.t.b.j_2<>();
            ref.e = null;
            LiveData messageLiveData = ((DownloaderViewModel2) this.viewModel$delegate.getValue()).messageLiveData;
            // U is null outside the view's lifetime, so observing before onCreateView or after the
            // view is gone throws.
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            if (lifecycleOwner == null) {
                throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
            }
            messageLiveData.observe(lifecycleOwner, new d.o.n() {
                @Override
                public void a(Object o) {
                    String message = (String) o;
                    Toast toast = (Toast) ref.e;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ref.e = Toast.makeText(HomeFragment.this.getContext(), message, Toast.LENGTH_LONG);
                    Toast toast2 = (Toast) ref.e;
                    if (toast2 != null) {
                        toast2.show();
                    }
                }
            });
            ((Button) getViewById(ViewIds.originBtn)).setText(R.string.origin_app_name);
            ((Button) getViewById(ViewIds.originBtn)).setOnClickListener(new ButtonClickListener(0, this));
            ((Button) getViewById(ViewIds.downloadBtn)).setOnClickListener(new ButtonClickListener(1, this));
            ((Button) getViewById(ViewIds.pasteBtn)).setOnClickListener(new ButtonClickListener(2, this));
            Object[] objArr = new Object[0];
            k.a.a.d.a("checkIntent ->>", objArr);
            Activity activity = getActivity();
            if (activity == null) {
                g.t.b.g_2.e();
                throw null;
            } else {
                g.t.b.g_2.b(activity, "activity!!");
                Intent myIntent = activity.getIntent();
                g.t.b.g_2.b(myIntent, "myIntent");
                // Only a SEND intent typed text/plain is used. Other shares, or a missing
                // EXTRA_TEXT, leave the field as it is.
                if (g.t.b.g_2.a(myIntent.getAction(), "android.intent.action.SEND") && g.t.b.g_2.a(myIntent.getType(), "text/plain")) {
                    String sharedText = myIntent.getStringExtra("android.intent.extra.TEXT");
                    // Shared text is not checked here. It goes into the field as is, and
                    // startDownload rejects it if it fails the "http" check.
                    if (sharedText != null) {
                        String logMessage = ((b.b.a.a.a) null).i("checkIntent ", sharedText);
                        Object[] objArr2 = new Object[0];
                        k.a.a.d.a(logMessage, objArr2);
                        ((AppCompatEditText) getViewById(ViewIds.urlEditText)).setText(sharedText);
                        SwitchCompat switchCompat2 = (SwitchCompat) getViewById(ViewIds.autoDownloadSwitch);
                        g.t.b.g_2.b(switchCompat2, "autoDownloadSwitch");
                        if (switchCompat2.isChecked()) {
                            startDownload();
                        }
                    }
                }
                // l() is null once the fragment is detached, and that path throws below.
                AdLoader adLoader2 = this.adLoader;
                Context context = getContext();
                if (context != null) {
                    g.t.b.g_2.b(context, "context!!");
                    AdView adView = (AdView) getViewById(ViewIds.adViewHome);
                    g.t.b.g_2.b(adView, "adViewHome");
                    adLoader2.loadAd(context, adView, "HomeViewId");
                    return;
                }
                g.t.b.g_2.e();
                throw null;
            }
        } else {
            g.t.b.g_2.f("view");
            throw null;
        }
    }

    /**
     * Returns null before the view exists. A null from findViewById is cached too and stays until
     * E() clears the cache.
     */
    public View getViewById(int i2) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i2);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i2);
            this.viewCache.put(i2, view);
        }
        return view;
    }

    /**
     * Field text that fails the "http" check only posts "the link is incorrect" and starts
     * nothing.
     */
    public final void startDownload() {
        AppCompatEditText editText = (AppCompatEditText) getViewById(ViewIds.urlEditText);
        g.t.b.g_2.b(editText, "urlEditText");
        String url = g.y.e_2.E(String.valueOf(editText.getText())).toString();
        DownloaderViewModel2 viewModel = (DownloaderViewModel2) this.viewModel$delegate.getValue();
        if (url == null) {
            g.t.b.g_2.f("url");
            throw null;
        }
        if (!g.y.e_2.c(url, "http", false, 2)) {
            viewModel.messageLiveData.i("the link is incorrect");
            return;
        }
        // Runs in the view model's scope, not the fragment's, wrapped in FetchCoroutine, with
        // ErrorReporter attached to the returned job.
        CoroutineScope scope = viewModel.scope;
        CoroutineContext h1Var = EmptyCoroutineContext.INSTANCE;
        DownloadFileCoroutine block = new DownloadFileCoroutine(viewModel, url, null);
        CoroutineStart start = CoroutineStart.DEFAULT;
        if (scope == null) {
            g.t.b.g_2.f("$this$launchAndLogException");
            throw null;
        }
        if (h1Var == null) {
            g.t.b.g_2.f("context");
            throw null;
        }
        b.d.b.c.g0.h_2.k0(scope, h1Var, start, new FetchCoroutine(block, null)).invokeOnCompletion(ErrorReporter.INSTANCE);
    }

    /**
     * Paste button. Only the first clip item is read, and only text passing the "http" check is
     * used. Anything else leaves the field unchanged.
     */
    public static final void access$pasteFromClipboard(HomeFragment homeFragment) {
        ClipData clip = homeFragment.clipboardManager.getPrimaryClip();
        if (clip != null && clip.getItemCount() >= 1) {
            ClipData.Item item = clip.getItemAt(0);
            g.t.b.g_2.b(item, "getItemAt(0)");
            CharSequence clipText = item.getText();
            // Items without text, such as URIs or intents, cannot hold a link.
            if (clipText == null) {
                return;
            }
            String url = clipText.toString();
            if (g.y.e_2.c(url, "http", false, 2)) {
                ((AppCompatEditText) homeFragment.getViewById(ViewIds.urlEditText)).setText(url);
                SwitchCompat switchCompat = (SwitchCompat) homeFragment.getViewById(ViewIds.autoDownloadSwitch);
                g.t.b.g_2.b(switchCompat, "autoDownloadSwitch");
                if (switchCompat.isChecked()) {
                    homeFragment.startDownload();
                }
                // clearPrimaryClip exists only from API 28. On older versions the clip stays.
                if (Build.VERSION.SDK_INT >= 28) {
                    homeFragment.clipboardManager.clearPrimaryClip();
                }
            }
        }
    }
}
