/*
 * A bundled track of the music list: cover, name, raw resource, length in ms and whether it plays.
 */
package flc.ast.bean;

public class MoreMusicBean {
    public int image;
    public String name;
    public int rawId;
    public long length;
    public boolean isPlay;

    public MoreMusicBean(int image, String name, int rawId, long length, boolean isPlay) {
        this.image = image;
        this.name = name;
        this.rawId = rawId;
        this.length = length;
        this.isPlay = isPlay;
    }
}
