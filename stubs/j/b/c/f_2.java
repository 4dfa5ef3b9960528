// Stand-in for Koin's KoinComponent under its shrunk name.
package j.b.c;

public interface f_2 {
    a g();
}
