/* An encoder fed through an input surface. */
package app.codec;

public class SurfaceEncoder {
}
