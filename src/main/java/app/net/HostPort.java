/*
 * Pairs a port with a host string resolved from the session, request, server context, port, scheme
 * and base URL; create resolves it, the constructor stores both.
 */
package app.net;

public class HostPort extends reply.BasicReply {

    public static HostPort create(Session session,  Request request,
                                  ServerContext context, int port,
                                  String hostScheme, String baseUrl) {
        String host = messages.MessageResolver.resolve(
                session, request, context, port, hostScheme, baseUrl);

        return new HostPort(port, host);
    }

    public HostPort(int port, String host) {
        super(port, host);
    }
}
