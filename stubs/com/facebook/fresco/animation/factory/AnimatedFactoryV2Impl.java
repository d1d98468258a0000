// Stand-in for Fresco's animated image factory: its cached animation helper and downscale flag.
package com.facebook.fresco.animation.factory;

import unnamed.AnimationUtil;

public class AnimatedFactoryV2Impl {
    public AnimationUtil animationUtil;
    public boolean downscaleFrames;
}
