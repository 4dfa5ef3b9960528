// Stand-in for Koin's Qualifier under its shrunk name.
package j.b.c.n;

import org.koin.core.qualifier.Qualifier;

public interface a extends Qualifier {
}
