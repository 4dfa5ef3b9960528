/*
 * Drives the home screen, where a video link is typed, pasted or received from a share intent and
 * then downloaded. A link is accepted only if it starts with "http". startDownload either posts an
 * error message or launches DownloadFileCoroutine, wrapped in FetchCoroutine, in HomeViewModel's
 * scope, and messages posted to the view model's LiveData appear as toasts. The auto-download
 * switch is saved under AUTO_DOWNLOAD; when it is on, a shared link or a pasted link starts
 * downloading at once. Clipboard reads on resume run in the fragment's own IO scope, whose
 * children are cancelled when the view is destroyed.
 */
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

import app.files.AppRecommender;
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import timber.log.Timber;
import androidx.lifecycle.Observer;

public final class HomeFragment extends Fragment {
    /**
     * LazyThreadSafetyMode.NONE skips locking; every read here comes from lifecycle callbacks or
     * click handling.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazy(this, null, null));
    /**
     * These Koin root-scope lookups run when the fragment object is constructed.
     */
    public final ClipboardManager clipboardManager = ComponentCallbackExtKt.getKoin(this).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ClipboardManager.class), null, null);
    public final SharedPreferences preferences = ComponentCallbackExtKt.getKoin(this).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
    /**
     * The same key is used to read the switch's start state and to save its changes.
     */
    public final String autoDownloadKey = "AUTO_DOWNLOAD";
    public final CoroutineDispatchers contextPool = ComponentCallbackExtKt.getKoin(this).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CoroutineDispatchers.class), null, null);
    /**
     * Built on first access, by onResume or by onDestroyView, whichever comes first; the default
     * lazy mode locks.
     */
    public final Lazy scopeLazy = LazyKt.lazy(new ScopeInitializer());
    final class ScopeInitializer extends Lambda<Object> implements Function0<Object> {
        @Override
        public Object invoke() {
            // A Job with no parent: cancelling the scope's children leaves this Job active, so the
            // scope can launch again after the view is rebuilt.
            Job job = JobKt.Job(null);
            // Coroutines launched here run on the IO dispatcher from CoroutineDispatchers.
            CoroutineContext dispatcher = HomeFragment.this.contextPool.ioDispatcher;
            return CoroutineScopeKt.CoroutineScope(job.plus(dispatcher));
        }

        ScopeInitializer() {
            super(0);
        }
    }
    public final AppRecommender appRecommender = ComponentCallbackExtKt.getKoin(this).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppRecommender.class), null, null);
    public final AdLoader adLoader = ComponentCallbackExtKt.getKoin(this).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AdLoader.class), null, null);
    /**
     * Views cached by id. onDestroyView() clears it so views from a torn-down layout are not handed out again.
     */
    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater != null) {
            // attachToRoot is false; the fragment machinery adds the returned view to container.
            return inflater.inflate(R.layout.fragment_home, container, false);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "inflater");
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
        // cancelChildren rather than cancel keeps the scope usable; reading scopeLazy here builds
        // the scope if onResume never ran.
        JobKt.cancelChildren(((CoroutineScope) this.scopeLazy.getValue()).getCoroutineContext(), (CancellationException) null);
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppCompatEditText editText = (AppCompatEditText) getViewById(ViewIds.urlEditText);
        Intrinsics.checkNotNullExpressionValue(editText, "urlEditText");
        // Only fill the field when it is still blank.
        if (StringsKt.trim(String.valueOf(editText.getText())).toString().length() == 0) {
            // The clipboard work is launched in the fragment's IO scope, not the view model's, so
            // onDestroyView cancels it.
            BuildersKt.launch((CoroutineScope) this.scopeLazy.getValue(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateUrlFromClipboardCoroutine(this));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view != null) {
            SwitchCompat switchCompat = (SwitchCompat) getViewById(ViewIds.autoDownloadSwitch);
            Intrinsics.checkNotNullExpressionValue(switchCompat, "autoDownloadSwitch");
            // The switch takes its stored state before the share intent is checked below, so
            // isChecked there reflects the saved setting; a missing key means off.
            switchCompat.setChecked(this.preferences.getBoolean(this.autoDownloadKey, false));
            ((SwitchCompat) getViewById(ViewIds.autoDownloadSwitch)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // apply() writes in the background; the listener is set after the initial
                    // setChecked, so loading the stored value writes nothing back.
                    HomeFragment.this.preferences.edit().putBoolean(HomeFragment.this.autoDownloadKey, isChecked).apply();
                }
            });
            // Holds the toast now showing so the observer can cancel it; for two messages in a
            // row, the first toast is cancelled and only the second stays.
            final Ref.ObjectRef<Toast> ref = new Ref.ObjectRef<>();
            ref.element = null;
            LiveData messageLiveData = ((HomeViewModel) this.viewModelLazy.getValue()).messageLiveData;
            // getViewLifecycleOwner() throws outside the view's lifetime, so observing before
            // onCreateView or after the view is gone throws.
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            if (lifecycleOwner == null) {
                throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
            }
            messageLiveData.observe(lifecycleOwner, new Observer<Object>() {
                @Override
                public void onChanged(Object o) {
                    // Values are cast to String; a value of another type would throw
                    // ClassCastException.
                    String message = (String) o;
                    Toast toast = ref.element;
                    if (toast != null) {
                        toast.cancel();
                    }
                    // Each message gets a long toast built from the fragment's current context.
                    ref.element = Toast.makeText(HomeFragment.this.getContext(), message, Toast.LENGTH_LONG);
                    Toast toast2 = ref.element;
                    if (toast2 != null) {
                        toast2.show();
                    }
                }
            });
            ((Button) getViewById(ViewIds.originBtn)).setText(R.string.origin_app_name);
            ((Button) getViewById(ViewIds.originBtn)).setOnClickListener(new ButtonClickListener(0, this));
            ((Button) getViewById(ViewIds.downloadBtn)).setOnClickListener(new ButtonClickListener(1, this));
            ((Button) getViewById(ViewIds.pasteBtn)).setOnClickListener(new ButtonClickListener(2, this));
            Timber.d("checkIntent ->>");
            Activity activity = getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                Intent myIntent = activity.getIntent();
                Intrinsics.checkNotNullExpressionValue(myIntent, "myIntent");
                // Only a plain-text ACTION_SEND is handled; areEqual treats a null action or type
                // as a non-match.
                if (Intrinsics.areEqual(myIntent.getAction(), Intent.ACTION_SEND) && Intrinsics.areEqual(myIntent.getType(), "text/plain")) {
                    String sharedText = myIntent.getStringExtra(Intent.EXTRA_TEXT);
                    // A share without EXTRA_TEXT leaves the field as it was.
                    if (sharedText != null) {
                        String logMessage = "checkIntent " + sharedText;
                        Timber.d(logMessage);
                        ((AppCompatEditText) getViewById(ViewIds.urlEditText)).setText(sharedText);
                        SwitchCompat switchCompat2 = (SwitchCompat) getViewById(ViewIds.autoDownloadSwitch);
                        Intrinsics.checkNotNullExpressionValue(switchCompat2, "autoDownloadSwitch");
                        // With the switch on, the shared link starts downloading right away and
                        // passes through the same check as the download button.
                        if (switchCompat2.isChecked()) {
                            startDownload();
                        }
                    }
                }
                // getContext() is null once the fragment is detached, and that path throws below.
                AdLoader adLoader2 = this.adLoader;
                Context context = getContext();
                if (context != null) {
                    Intrinsics.checkNotNullExpressionValue(context, "context!!");
                    AdView adView = (AdView) getViewById(ViewIds.adViewHome);
                    Intrinsics.checkNotNullExpressionValue(adView, "adViewHome");
                    // The home banner reports its failures under the tag "HomeViewId".
                    adLoader2.loadAd(context, adView, "HomeViewId");
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
    }

    /**
     * Returns null before the view exists. A null from findViewById is cached too and stays until
     * onDestroyView() clears the cache.
     */
    public View getViewById(int id) {
        // Created on the first lookup; onDestroyView only clears it.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        // A miss, including an entry stored as null, leads to a fresh findViewById against the
        // current root view.
        if (view == null) {
            View rootView = getView();
            // With no view yet, or after it is gone, null is returned and nothing is stored; the
            // callers' not-null checks then throw.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    public final void startDownload() {
        AppCompatEditText editText = (AppCompatEditText) getViewById(ViewIds.urlEditText);
        Intrinsics.checkNotNullExpressionValue(editText, "urlEditText");
        // Leading and trailing whitespace is trimmed, and blank text fails the http check below.
        String url = StringsKt.trim(String.valueOf(editText.getText())).toString();
        HomeViewModel viewModel = (HomeViewModel) this.viewModelLazy.getValue();
        if (url == null) {
            Intrinsics.checkParameterIsNotNull(null, "url");
            throw null;
        }
        // The prefix test is case-sensitive: text starting with "HTTP" is rejected, while anything
        // beginning with "http", such as "https", passes.
        if (!StringsKt.startsWith(url, "http", false)) {
            // postValue lets the message reach the toast observer from any thread; nothing is
            // launched in this case.
            viewModel.messageLiveData.postValue("the link is incorrect");
            return;
        }
        // The download runs in the view model's scope, so onDestroyView, which cancels only the
        // fragment's own scope, does not stop it.
        CoroutineScope scope = viewModel.scope;
        CoroutineContext context = EmptyCoroutineContext.INSTANCE;
        DownloadFileCoroutine block = new DownloadFileCoroutine(viewModel, url);
        CoroutineStart start = CoroutineStart.DEFAULT;
        if (scope == null) {
            Intrinsics.checkParameterIsNotNull(null, "$this$launchAndLogException");
            throw null;
        }
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        // FetchCoroutine wraps the download block, and ErrorReporter receives the job's
        // completion, with the failure cause if there is one.
        BuildersKt.launch(scope, context, start, new FetchCoroutine(block)).invokeOnCompletion(ErrorReporter.INSTANCE);
    }

    /**
     * Static and given the fragment explicitly; ButtonClickListener calls it for the paste button.
     */
    public static final void pasteFromClipboard(HomeFragment homeFragment) {
        ClipData clip = homeFragment.clipboardManager.getPrimaryClip();
        // Only the first clip item is read; an empty or missing clip does nothing.
        if (clip != null && clip.getItemCount() >= 1) {
            ClipData.Item item = clip.getItemAt(0);
            Intrinsics.checkNotNullExpressionValue(item, "getItemAt(0)");
            CharSequence clipText = item.getText();
            // Items without text, such as URIs or intents, cannot hold a link.
            if (clipText == null) {
                return;
            }
            String url = clipText.toString();
            // The same case-sensitive "http" prefix rule as in startDownload, but text that fails
            // it is ignored, with no message and the clipboard left as it is.
            if (StringsKt.startsWith(url, "http", false)) {
                ((AppCompatEditText) homeFragment.getViewById(ViewIds.urlEditText)).setText(url);
                SwitchCompat switchCompat = (SwitchCompat) homeFragment.getViewById(ViewIds.autoDownloadSwitch);
                Intrinsics.checkNotNullExpressionValue(switchCompat, "autoDownloadSwitch");
                if (switchCompat.isChecked()) {
                    // startDownload rereads the field just set, so it downloads the pasted text,
                    // trimmed.
                    homeFragment.startDownload();
                }
                // clearPrimaryClip exists from API 28; on older versions the accepted link stays
                // on the clipboard.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    homeFragment.clipboardManager.clearPrimaryClip();
                }
            }
        }
    }
}
