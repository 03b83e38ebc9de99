// Stand-in for an image loader's fetcher: produces the result for one request.
package R0;

public interface h_2 {
    Object a(s4.c_2 continuation);
}
