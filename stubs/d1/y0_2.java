// Stand-in for an SVG renderer of basic shapes.
package d1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.Stack;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class y0_2 {
    public Canvas b;
    public i6.c_2 c;
    /** The current state. */
    public Object d;
    /** The saved states. */
    public Object e;
    public Object f;
    public Object g;

    public y0_2(int kind) {
    }

    /** Applies a style to the state. */
    public void a0(w0_2 state, Q_2 style) {
        // Only the fill is copied here, while AndroidSVG's style update also sets stroke, opacity,
        // fonts and the other properties.
        state.fill = style.fill;
    }

    /** Saves the canvas with the state. */
    public void X() {
        b.save();
        ((Stack) e).push(new w0_2((w0_2) d));
    }

    /** Restores what X saved. */
    public void W() {
        b.restore();
        d = ((Stack) e).pop();
    }

    /** Renders the root into the viewport, its view box mapped onto it. */
    public void N(S_2 root, q_2 viewPort, q_2 viewBox, p_2 aspectRatio) {
        if (viewPort.c == 0f || viewPort.d == 0f) {
            return;
        }
        b.clipRect(viewPort.a, viewPort.b, viewPort.a + viewPort.c, viewPort.b + viewPort.d);
        b.translate(viewPort.a, viewPort.b);
        if (viewBox != null && viewBox.c > 0f && viewBox.d > 0f) {
            float scaleX = viewPort.c / viewBox.c;
            float scaleY = viewPort.d / viewBox.d;
            if (aspectRatio == null || !aspectRatio.stretch) {
                float scale = Math.min(scaleX, scaleY);
                b.translate((viewPort.c - viewBox.c * scale) / 2f, (viewPort.d - viewBox.d * scale) / 2f);
                scaleX = scale;
                scaleY = scale;
            }
            b.scale(scaleX, scaleY);
            b.translate(-viewBox.a, -viewBox.b);
        }
        for (Element child : root.children) {
            render(child, (w0_2) d);
        }
    }

    private void render(Element element, w0_2 parent) {
        w0_2 state = new w0_2(parent);
        String fill = element.getAttribute("fill");
        if (!fill.isEmpty()) {
            // Color.parseColor throws on rgb() or currentColor, which AndroidSVG accepts.
            state.fill = "none".equals(fill) ? null : Color.parseColor(fill);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(state.fill != null ? state.fill : 0);
        // Only g, rect and circle are drawn, and transform and stroke attributes are skipped,
        // unlike AndroidSVG, which renders every element.
        switch (element.getLocalName()) {
            case "g":
                for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
                    if (child instanceof Element) {
                        render((Element) child, state);
                    }
                }
                break;
            case "rect":
                if (state.fill != null) {
                    float x = number(element, "x");
                    float y = number(element, "y");
                    b.drawRect(new RectF(x, y, x + number(element, "width"), y + number(element, "height")), paint);
                }
                break;
            case "circle":
                if (state.fill != null) {
                    b.drawCircle(number(element, "cx"), number(element, "cy"), number(element, "r"), paint);
                }
                break;
            default:
                break;
        }
    }

    private static float number(Element element, String name) {
        C_2 length = H0.s(element.getAttribute(name));
        return length != null ? length.value : 0f;
    }
}
