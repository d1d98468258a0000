// Stands for Worklets' native package.
package com.swmansion.worklets;

import unnamed.NativePackage;

public class WorkletsPackage implements NativePackage {
}
