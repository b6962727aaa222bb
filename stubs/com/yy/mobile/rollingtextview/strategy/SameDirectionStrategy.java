// A replacement for RollingText's SameDirectionStrategy (com.yy.mobile.rollingtextview), written
// for this app: every character rolls the same way.
package com.yy.mobile.rollingtextview.strategy;

public class SameDirectionStrategy implements CharStrategy {

    private final Direction direction;

    public SameDirectionStrategy(Direction direction) {
        this.direction = direction;
    }
}
