/*
 * An image background choice of the frame screen.
 */
package flc.ast.bean;

public class ColorImageBean {
    public int imgRes;
    public boolean selected;

    public ColorImageBean(int imgRes, boolean selected) {
        this.imgRes = imgRes;
        this.selected = selected;
    }
}
