// Stand-in for okhttp's Platform: on Android the platform is the Android one.
package P6;

public class e_2 {
    /**
     * This is always the Android platform, while okhttp picks its platform at run time.
     */
    public static e_2 a = new d_2();
}
