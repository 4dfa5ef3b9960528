/*
 * Serves as the initializer of HomeFragment's lazy view model field. invoke asks Koin's
 * ViewModelCompat for the HomeViewModel scoped to owner, so the owner's view model store decides
 * whether an existing instance is returned.
 */
package app.download2;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.android.compat.ViewModelCompat;

/**
 * Supplies HomeViewModel to HomeFragment. qualifier and parameters are always stored as
 * null, whatever is passed.
 */
public final class ViewModelLazy extends Lambda<Object> implements Function0<Object> {
    public final Function0<ParametersHolder> parameters;
    public final ViewModelStoreOwner owner;
    public final Qualifier qualifier;

    @Override
    public Object invoke() {
        // Runs only when the lazy value is first read; later reads return the cached result.
        return ViewModelCompat.getViewModel(this.owner, HomeViewModel.class, this.qualifier, this.parameters);
    }

    public ViewModelLazy(ViewModelStoreOwner owner, Qualifier qualifier, Function0<ParametersHolder> parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = null;
        this.parameters = null;
    }
}
