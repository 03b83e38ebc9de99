// Stand-in for a WebDAV resource (a URL and the client that reaches it); hands on to okhttp.
package G0;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Sends WebDAV requests through the okhttp call factory to location c: propfind sends a fixed body
 * asking for resourcetype, getcontentlength and getlastmodified, then parses the multistatus XML
 * into t_2 responses with their propstats (n_2) and statuses (v_2).
 */
public final class j {
    private static final String DAV = "DAV:";

    public final okhttp3.Call.Factory a_3;
    public final HttpUrl c;

    public j(okhttp3.Call.Factory client, HttpUrl location) {
        this.a_3 = client;
        this.c = location;
    }

    /** GETs the resource, accepting any media type. */
    public Response get() {
        return (Response) new app.cache.TaskCallable(2, this).invoke();
    }

    /** PROPFINDs the resource with the given depth and parses the multistatus answer. */
    public List<t_2> propfind(int depth) throws IOException {
        RequestBody body = RequestBody.create("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<propfind xmlns=\"DAV:\"><prop><resourcetype/><getcontentlength/>"
                + "<getlastmodified/></prop></propfind>", MediaType.get("application/xml; charset=utf-8"));
        Request request = new Request.Builder().url(c).method("PROPFIND", body)
                .header("Depth", Integer.toString(depth)).build();
        try (Response response = a_3.newCall(request).execute()) {
            // Any code other than 207 Multi-Status fails, even a plain 200.
            if (response.code() != 207) {
                throw new IOException("PROPFIND " + c + ": HTTP " + response.code());
            }
            return parse(response.body().byteStream());
        }
    }

    private List<t_2> parse(InputStream stream) throws IOException {
        ArrayList<t_2> responses = new ArrayList<>();
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            NodeList nodes = factory.newDocumentBuilder().parse(stream)
                    .getElementsByTagNameNS(DAV, "response");
            for (int i = 0; i < nodes.getLength(); i++) {
                Element response = (Element) nodes.item(i);
                HttpUrl href = null;
                v_2 status = null;
                ArrayList<n_2> propstats = new ArrayList<>();
                for (Node child = response.getFirstChild(); child != null; child = child.getNextSibling()) {
                    if (!(child instanceof Element) || !DAV.equals(child.getNamespaceURI())) {
                        continue;
                    }
                    switch (child.getLocalName()) {
                        case "href":
                            href = c.resolve(child.getTextContent().trim());
                            break;
                        case "status":
                            status = v_2.parse(child.getTextContent());
                            break;
                        case "propstat":
                            propstats.add(parsePropstat((Element) child));
                            break;
                    }
                }
                // Responses without an href are dropped.
                if (href != null) {
                    responses.add(new t_2(href, status, propstats));
                }
            }
        } catch (org.xml.sax.SAXException | javax.xml.parsers.ParserConfigurationException e) {
            throw new IOException("Invalid multistatus", e);
        }
        return responses;
    }

    private static n_2 parsePropstat(Element propstat) {
        ArrayList<Element> properties = new ArrayList<>();
        v_2 status = null;
        for (Node child = propstat.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (!(child instanceof Element)) {
                continue;
            }
            if ("status".equals(child.getLocalName())) {
                status = v_2.parse(child.getTextContent());
            } else if ("prop".equals(child.getLocalName())) {
                for (Node property = child.getFirstChild(); property != null; property = property.getNextSibling()) {
                    if (property instanceof Element) {
                        properties.add((Element) property);
                    }
                }
            }
        }
        // A propstat with no status, or one that does not parse, counts as 200 OK.
        return new n_2(properties, status != null ? status : new v_2(200, "OK"));
    }
}
