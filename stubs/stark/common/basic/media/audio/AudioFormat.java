/* Stand-in for the maker's audio format type (stark.common, not served). */
package stark.common.basic.media.audio;

public enum AudioFormat {
    MP3(".mp3");

    public final String suffix;

    AudioFormat(String suffix) {
        this.suffix = suffix;
    }
}
