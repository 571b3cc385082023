// Stand-in for the host (Minecraft 1.20.1 / Forge).
package com.mojang.blaze3d.systems;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

/** Holds the render state the code sets: the current shader and the textures bound per slot (nothing reads it back). */
public final class RenderSystem {
    private static Supplier<ShaderInstance> shader = () -> null;
    private static final Map<Integer, ResourceLocation> TEXTURES = new HashMap<>();

    private RenderSystem() {}

    public static void setShader(Supplier<ShaderInstance> supplier) {
        shader = supplier;
    }

    public static void setShaderTexture(int slot, ResourceLocation texture) {
        TEXTURES.put(slot, texture);
    }
}
