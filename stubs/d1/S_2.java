// Stand-in for the SVG root element: width (r), height (s), space handling (d), aspect ratio (n) and its children.
package d1;

import java.util.ArrayList;

import org.w3c.dom.Element;

public final class S_2 extends d0_2 {
    public C_2 r;
    public C_2 s;
    public Boolean d;
    public p_2 n;
    public final ArrayList<Element> children = new ArrayList<>();
}
