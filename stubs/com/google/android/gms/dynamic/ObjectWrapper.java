// Stand-in for the Google Play services object wrapper (com.google.android.gms.dynamic.ObjectWrapper):
// holds one object.
package com.google.android.gms.dynamic;

public final class ObjectWrapper<T> {
    private final T wrapped;

    private ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }

    public static <T> ObjectWrapper<T> wrap(T object) {
        return new ObjectWrapper<>(object);
    }
}
