// Stand-in for an image loader, handed to fetcher factories.
package N0;

public interface i_2 {
}
