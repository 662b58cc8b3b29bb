/* Stand-in for the lifecycle owner a variant-0 PlatformHandler keeps. */
package g1;

public class b_2 {
}
