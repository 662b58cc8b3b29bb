/* Stand-in for a media-player entry kept per flag. */
package v2;

public class a_2 {
}
