// A replacement for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer), written for this app.
// SVGAPlayer is an animation renderer that isn't served here; this plain stand-in is the parsed
// "animation" the parser hands back, carrying no frames.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    SVGAVideoEntity() {
    }
}
