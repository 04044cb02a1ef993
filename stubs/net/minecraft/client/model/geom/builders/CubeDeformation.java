// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.CubeDeformation.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    /**
     * One grow for all axes, unlike Minecraft's separate X, Y and Z growth.
     */
    public final float grow;

    public CubeDeformation(float grow) {
        this.grow = grow;
    }
}
