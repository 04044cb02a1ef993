// Stand-in for Minecraft's net.minecraft.client.model.geom.ModelPart.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public class ModelPart {
    public float x, y, z;
    /** xRot */
    public float f_104203_;
    /** yRot */
    public float f_104204_;
    public float zRot;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = List.copyOf(cubes);
        this.children = Collections.unmodifiableMap(new LinkedHashMap<>(children));
    }

    /** getChild */
    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    /** render: hands each own cube to the consumer, then renders the children. */
    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        // Ignores the pose stack, this part's offset and rotation, and visibility; the real part
        // applies them before drawing.
        for (Cube cube : cubes) {
            consumer.addCube(cube, packedLight, packedOverlay, red, green, blue, alpha);
        }
        for (ModelPart child : children.values()) {
            child.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }

    public Map<String, ModelPart> children() {
        return children;
    }

    public static class Cube {
        public final int u, v;
        public final float minX, minY, minZ, maxX, maxY, maxZ;

        public Cube(int u, int v, float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
            this.u = u;
            this.v = v;
            this.minX = minX;
            this.minY = minY;
            this.minZ = minZ;
            this.maxX = maxX;
            this.maxY = maxY;
            this.maxZ = maxZ;
        }
    }
}
