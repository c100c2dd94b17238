/*
 * A music choice of the album screen: raw resource (0 for the audio-extraction slot), icon and name.
 */
package flc.ast.bean;

public class MusicBean {
    public int rawId;
    public int iconId;
    public String name;
    public boolean selected;

    public MusicBean(int rawId, int iconId, String name, boolean selected) {
        this.rawId = rawId;
        this.iconId = iconId;
        this.name = name;
        this.selected = selected;
    }
}
