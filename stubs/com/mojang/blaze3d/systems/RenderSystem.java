// Stand-in for Blaze3D's RenderSystem: there is no GPU here, so it keeps the state it is given and nothing more.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static final float[] shaderColor = {1, 1, 1, 1};
    public static boolean blend;

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        shaderColor[0] = red;
        shaderColor[1] = green;
        shaderColor[2] = blue;
        shaderColor[3] = alpha;
    }

    public static void enableBlend() {
        blend = true;
    }

    /**
     * No-op here; Blaze3D sets alpha blending.
     */
    public static void defaultBlendFunc() {
    }

    public static void disableBlend() {
        blend = false;
    }
}
