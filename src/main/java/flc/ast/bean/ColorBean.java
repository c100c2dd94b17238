/*
 * A colour background choice of the frame screen, as a colour string.
 */
package flc.ast.bean;

public class ColorBean {
    public String color;
    public boolean selected;

    public ColorBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
