// A replacement for GuideView's BuildException (com.binioter.guideview), written for this app:
// thrown when a GuideBuilder is changed after it made its guide.
package com.binioter.guideview;

public class BuildException extends RuntimeException {

    public BuildException(String message) {
        super(message);
    }
}
