/* Stand-in for the image library's connectivity listener. */
package com.bumptech.glide;

public interface k_2 {
}
