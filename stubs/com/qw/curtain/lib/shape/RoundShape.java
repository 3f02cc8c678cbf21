/* Stand-in for Curtain's RoundShape (com.qw.curtain.lib.shape): a highlight hole with rounded corners. */
package com.qw.curtain.lib.shape;

public class RoundShape {
    public final float radius;

    public RoundShape(float radius) {
        this.radius = radius;
    }
}
