// Stand-in for Fresco's animated image factory: its cached animation helper (l) and downscale flag (d).
package com.facebook.fresco.animation.factory;

import unnamed.AnimationUtil;

public class AnimatedFactoryV2Impl {
    public AnimationUtil l;
    public boolean d;
}
