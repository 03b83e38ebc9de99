/*
 * Wraps a URI string so that it prints as exactly that string wherever it is formatted.
 */
package path;

/**
 * The file an archive is read from, as errors name it.
 */
public final class InitialUri {
    public final String uri;

    public InitialUri(String uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return uri;
    }
}
