// Stand-in for Minecraft's com.mojang.blaze3d.vertex.VertexConsumer.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.model.geom.ModelPart;

public interface VertexConsumer {
    /** Receives one cube as it is rendered. */
    void addCube(ModelPart.Cube cube, int packedLight, int packedOverlay, float red, float green, float blue, float alpha);
}
