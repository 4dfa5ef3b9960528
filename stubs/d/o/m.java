// Stand-in for AndroidX MutableLiveData under its shrunk name.
package d.o;

import androidx.lifecycle.MutableLiveData;

public class m<T> extends MutableLiveData<T> {
    public m() {
        super();
    }

    public m(T value) {
        super(value);
    }

    public void i(T value) {
        postValue(value);
    }
}
