/* Stand-in for the camera's capture mode, handed on unchanged. */
package o;

public class b0_2 {
}
