/* Stand-in for Glide's Transition: the animation to a new resource. This loader animates
 * nothing and hands targets a null transition. */
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
