package app.config;

import java.util.Arrays;
import java.util.List;

/**
 * Class contains supported media formats for various hosts from web
 */
public class SupportedFormats {

    /**
     * Possible extensions of supported video and image formats
     */
    public static List<String> videoExtensions = Arrays
            .asList("mp4",
                    "avi",
                    "flv",
                    "3gp",
                    "mp3",
                    "m4a",
                    "jpg",
                    "png",
                    "gif");

    /**
     * Possible extensions of supported audio formats
     */
    public static List<String> audioExtensions = Arrays
            .asList("mp3",
                    "m4a");

    /**
     * Possible extensions of supported image formats
     */
    public static List<String> imageExtensions = Arrays
            .asList("jpg",
                    "png",
                    "gif",
                    "tif");

    // List of supported host domains
    public static List<String> supportedHosts = Arrays
            .asList("dailymotion",
                    "facebook",
                    "vimeo",
                    "ustream",
                    "twitter",
                    "vine",
                    "liveleak",
                    "aol",
                    "streamable",
                    "break",
                    "metacafe",
                    "rumble",
                    "flickr",
                    "ehow",
                    "howcast",
                    "collegehumor",
                    "worldstarhiphop",
                    "veoh",
                    "vidmax",
                    "coub",
                    "magisto",
                    "clipchef",
                    "clipfish",
                    "gmx",
                    "web",
                    "focus");
}
