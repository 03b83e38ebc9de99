// Stand-in for an image loader's fetcher factory: makes a fetcher for the data it handles.
package R0;

public interface g_2 {
    h_2 a(Object data, X0.m_2 options, N0.i_2 imageLoader);
}
