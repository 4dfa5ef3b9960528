// Stand-in for AndroidX lifecycle Observer under its shrunk name; onChanged hands on to a(Object).
package d.o;

import androidx.lifecycle.Observer;

public interface n extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
