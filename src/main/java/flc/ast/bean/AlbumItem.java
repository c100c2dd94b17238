/*
 * A saved video or picture of the record lists, and whether it is selected.
 */
package flc.ast.bean;

public class AlbumItem {
    public String path;
    public boolean selected;

    public AlbumItem(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }

    public String getAlbum() {
        return path;
    }

    public boolean isSelect() {
        return selected;
    }

    public void setSelect(boolean select) {
        selected = select;
    }
}
