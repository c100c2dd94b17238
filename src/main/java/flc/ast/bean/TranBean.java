/*
 * A transition choice of the album screen.
 */
package flc.ast.bean;

import com.stark.photomovie.PhotoMovieFactory;

public class TranBean {
    public int image;
    public String name;
    /**
     * The PhotoMovieFactory movie type this choice carries, along with its image resource and
     * name.
     */
    public PhotoMovieFactory.PhotoMovieType type;
    /**
     * A plain flag; nothing in the bean limits the selection to one choice.
     */
    public boolean selected;

    public TranBean(int image, String name, PhotoMovieFactory.PhotoMovieType type, boolean selected) {
        this.image = image;
        this.name = name;
        this.type = type;
        this.selected = selected;
    }
}
