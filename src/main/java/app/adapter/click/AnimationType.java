/*
 * Lists five entrance animation kinds as constants, with no data.
 */
package app.adapter.click;

public enum AnimationType {
    AlphaIn,
    ScaleIn,
    SlideInBottom,
    SlideInLeft,
    SlideInRight;

    AnimationType() {
    }
}
