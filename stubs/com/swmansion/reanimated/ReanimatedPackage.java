// Stands for Reanimated's native package.
package com.swmansion.reanimated;

import unnamed.NativePackage;

public class ReanimatedPackage implements NativePackage {
}
