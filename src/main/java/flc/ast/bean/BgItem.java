/*
 * A background or sticker choice: a bundled drawable, or a picture path once the user picked one.
 */
package flc.ast.bean;

public class BgItem {
    public int resId;
    public String path;
    public boolean isSelected;

    public BgItem(int resId, String path, boolean isSelected) {
        this.resId = resId;
        this.path = path;
        this.isSelected = isSelected;
    }
}
