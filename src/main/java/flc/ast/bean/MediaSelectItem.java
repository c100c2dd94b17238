/*
 * A device picture that can be chosen for the album.
 */
package flc.ast.bean;

public class MediaSelectItem {
    public String path;
    public boolean selected;

    public MediaSelectItem(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }
}
