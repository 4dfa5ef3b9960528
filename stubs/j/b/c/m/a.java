// Stand-in for Koin's definition parameters under their shrunk name: wraps the real ParametersHolder.
package j.b.c.m;

import org.koin.core.parameter.ParametersHolder;

public final class a {
    public final ParametersHolder parameters;

    public a(ParametersHolder parameters) {
        this.parameters = parameters;
    }
}
