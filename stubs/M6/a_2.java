// Stand-in for the HTTP/2 error codes (RFC 9113, section 7), under the name the code uses.
package M6;

/**
 * Only four of the fourteen error codes that RFC 9113 defines are here, while okhttp's ErrorCode
 * has all of them.
 */
public enum a_2 {
    NO_ERROR(0),
    PROTOCOL_ERROR(1),
    INTERNAL_ERROR(2),
    CANCEL(8);

    public final int httpCode;

    a_2(int httpCode) {
        this.httpCode = httpCode;
    }
}
