/*
 * Builds a HostPort subtype whose host comes from the same resolver call that HostPort.create
 * makes. It adds no state or behaviour, so only the static type differs from a plain HostPort.
 */
package app.net;

public final class SecureHostPort extends app.net.HostPort {

    /**
     * The four build methods run identical steps: resolve the host from all six arguments, then
     * construct with the given port. Any of them therefore gives the same port and host for the
     * same inputs.
     */
    public static SecureHostPort buildPrimary(
        Session session, Request request,
        ServerContext context, int port, String hostScheme, String baseUrl) {

        String host = messages.MessageResolver.resolve(
            session, request, context, port, hostScheme, baseUrl);
        return new SecureHostPort(port, host);
    }

    public static SecureHostPort buildSecondary(
        Session session, Request request,
        ServerContext context, int port, String hostScheme, String baseUrl) {

        String host = messages.MessageResolver.resolve(
            session, request, context, port, hostScheme, baseUrl);
        return new SecureHostPort(port, host);
    }

    public static SecureHostPort buildTertiary(
        Session session, Request request,
        ServerContext context, int port, String hostScheme, String baseUrl) {

        String host = messages.MessageResolver.resolve(
            session, request, context, port, hostScheme, baseUrl);
        return new SecureHostPort(port, host);
    }

    public static SecureHostPort buildQuaternary(
        Session session, Request request,
        ServerContext context, int port, String hostScheme, String baseUrl) {

        String host = messages.MessageResolver.resolve(
            session, request, context, port, hostScheme, baseUrl);
        return new SecureHostPort(port, host);
    }

    public SecureHostPort(int port, String host) {
        super(port, host);
    }
}
