// Stand-in for a WebDAV status line ("HTTP/1.1 200 OK"); d is the status code.
package G0;

public final class v_2 {
    public final int d;
    public final String e;

    public v_2(int code, String message) {
        this.d = code;
        this.e = message;
    }

    /** Parses a status line; null when it is not one. */
    public static v_2 parse(String line) {
        String[] parts = line.trim().split(" ", 3);
        if (parts.length < 2 || !parts[0].startsWith("HTTP/")) {
            return null;
        }
        try {
            return new v_2(Integer.parseInt(parts[1]), parts.length > 2 ? parts[2] : "");
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
