/*
 * A frame: its list icon, its frame drawable and size, and the picture window inside it (frame pixels).
 */
package flc.ast.bean;

public class FrameBean {
    public int image;
    public int frameImg;
    public int frameWidth;
    public int frameHeight;
    public int picTop;
    public int picBottom;
    public int picLeft;
    public int picRight;
    public boolean selected;

    public FrameBean(int image, int frameImg, int frameWidth, int frameHeight, int picTop, int picBottom, int picLeft, int picRight, boolean selected) {
        this.image = image;
        this.frameImg = frameImg;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.picTop = picTop;
        this.picBottom = picBottom;
        this.picLeft = picLeft;
        this.picRight = picRight;
        this.selected = selected;
    }
}
