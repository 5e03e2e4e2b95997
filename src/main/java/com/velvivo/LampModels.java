package com.velvivo;

import java.util.Map;

import net.minecraftforge.client.model.generators.BlockModelBuilder;
import net.minecraftforge.client.model.generators.BlockModelProvider;
import net.minecraftforge.client.model.generators.ModelFile;

public class LampModels {

    // Per style: bar thickness, then 1 for a cross of bars in the middle of each face. No two rows are
    // the same, so no two styles share a model.
    private static final Map<String, int[]> STYLES = Map.of("frame", new int[]{1, 0}, "copper", new int[]{2, 0},
            "round", new int[]{3, 0}, "bars", new int[]{4, 0}, "lattice", new int[]{1, 1}, "grid", new int[]{2, 1}, "star", new int[]{3, 1});

    public static ModelFile build(BlockModelProvider models, String style, LampBlock.Merge merge) {
        int[] row = STYLES.get(style);
        String name = "block/template_lamp_" + style + (merge == LampBlock.Merge.NONE ? "" : "_" + merge.m_7912_());
        BlockModelBuilder model = models.withExistingParent(name, "minecraft:block/block").texture("particle", "#planks");
        // seam[axis] is the side (0 or 16) facing the square's other lamps, or -1. There the glowstone
        // core reaches the edge and the "#planks" bars are left out, so four lamps show one.
        int[] seam = {-1, -1, -1};
        if (merge != LampBlock.Merge.NONE) {
            seam[(merge.axis() + 1) % 3] = (merge.quad() & 1) == 0 ? 16 : 0;
            seam[(merge.axis() + 2) % 3] = (merge.quad() >> 1) == 0 ? 16 : 0;
        }
        model.element().from(seam[0] == 0 ? 0 : 2, seam[1] == 0 ? 0 : 2, seam[2] == 0 ? 0 : 2)
                .to(seam[0] == 16 ? 16 : 14, seam[1] == 16 ? 16 : 14, seam[2] == 16 ? 16 : 14).textureAll("minecraft:block/glowstone").end();
        // A bar runs the length of axis a, placed on axes a+1 and a+2 at a side (0, 16) or the middle (8).
        for (int a = 0; a < 3; a++)
            for (int side = 0; side <= 16; side += 16) {
                for (int other = 0; other <= 16; other += 16)
                    if (seam[(a + 1) % 3] != side && seam[(a + 2) % 3] != other) bar(model, row[0], a, side, other);
                if (row[1] == 1 && seam[(a + 2) % 3] != side) bar(model, row[0], a, 8, side);
                if (row[1] == 1 && seam[(a + 1) % 3] != side) bar(model, row[0], a, side, 8);
            }
        return model;
    }

    private static void bar(BlockModelBuilder model, int thickness, int a, int... sides) {
        float[] from = new float[3];
        float[] to = {16, 16, 16};
        for (int i = 0; i < 2; i++) {
            int axis = (a + 1 + i) % 3;
            from[axis] = sides[i] == 16 ? 16 - thickness : sides[i] == 8 ? 8 - thickness / 2f : 0;
            to[axis] = from[axis] + thickness;
        }
        model.element().from(from[0], from[1], from[2]).to(to[0], to[1], to[2]).textureAll("#planks").end();
    }
}
