// Stand-in for a parsed SVG document: its root element (c), view box and intrinsic size.
package i6;

import android.graphics.RectF;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class c_2 {
    public Object c;

    /** Parses the document; the root must be an svg element. */
    public static c_2 m(InputStream stream) throws IOException {
        Element element;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            element = factory.newDocumentBuilder().parse(stream).getDocumentElement();
        } catch (org.xml.sax.SAXException | javax.xml.parsers.ParserConfigurationException e) {
            throw new IOException("SVG parse error: " + e.getMessage(), e);
        }
        c_2 svg = new c_2();
        if (element == null || !"svg".equals(element.getLocalName())) {
            return svg;
        }
        d1.S_2 root = new d1.S_2();
        root.r = d1.H0.s(attribute(element, "width"));
        root.s = d1.H0.s(attribute(element, "height"));
        String viewBox = attribute(element, "viewBox");
        if (viewBox != null) {
            String[] numbers = viewBox.trim().split("[\\s,]+");
            root.o = new d1.q_2(Float.parseFloat(numbers[0]), Float.parseFloat(numbers[1]),
                    Float.parseFloat(numbers[2]), Float.parseFloat(numbers[3]));
        }
        String aspectRatio = attribute(element, "preserveAspectRatio");
        root.n = aspectRatio != null ? new d1.p_2(aspectRatio) : null;
        String space = element.getAttributeNS("http://www.w3.org/XML/1998/namespace", "space");
        root.d = space.isEmpty() ? null : "preserve".equals(space);
        // Only the root's size, view box, aspect ratio and xml:space are read, and children stay
        // raw DOM elements, unlike a full SVG parser, which builds the whole element tree.
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                root.children.add((Element) child);
            }
        }
        svg.c = root;
        return svg;
    }

    /** The root's view box, or null. */
    public RectF i() {
        d1.S_2 root = (d1.S_2) c;
        if (root == null || root.o == null) {
            return null;
        }
        d1.q_2 box = root.o;
        return new RectF(box.a, box.b, box.a + box.c, box.b + box.d);
    }

    /** The intrinsic size in user units; -1 for a missing or relative width or height. */
    public d1.q_2 h() {
        d1.S_2 root = (d1.S_2) c;
        return new d1.q_2(0f, 0f, absolute(root.r), absolute(root.s));
    }

    private static float absolute(d1.C_2 length) {
        return length == null || length.percent ? -1f : length.value;
    }

    private static String attribute(Element element, String name) {
        return element.hasAttribute(name) ? element.getAttribute(name) : null;
    }
}
