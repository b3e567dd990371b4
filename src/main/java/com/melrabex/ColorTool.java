/*
 * Treats two colors as matching when the red, green and blue values each differ by at most the
 * tolerance; alpha is ignored.
 */
package com.melrabex;

import android.graphics.Color;

/**
 * Represents a tool to work with colors.
 */
public class ColorTool {

    public boolean closeMatch(int color1, int color2, int tolerance) {
        int c;
        c = Math.abs(Color.red(color1) - Color.red(color2));
        if (c > tolerance) {
            return false;
        }
        c = Math.abs(Color.green(color1) - Color.green(color2));
        if (c > tolerance) {
            return false;
        }
        c = Math.abs(Color.blue(color1) - Color.blue(color2));
        return c <= tolerance;
    }

}
