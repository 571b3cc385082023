// Stand-in for the host (Minecraft 1.20.1 / Forge).
package com.mojang.blaze3d.vertex;

import java.util.List;

public final class DefaultVertexFormat {
    public static final VertexFormat POSITION = new VertexFormat(List.of("Position"));
    public static final VertexFormat POSITION_COLOR = new VertexFormat(List.of("Position", "Color"));
    public static final VertexFormat POSITION_COLOR_NORMAL = new VertexFormat(List.of("Position", "Color", "Normal"));
    public static final VertexFormat POSITION_TEX = new VertexFormat(List.of("Position", "UV0"));
    public static final VertexFormat POSITION_COLOR_TEX = new VertexFormat(List.of("Position", "Color", "UV0"));
    public static final VertexFormat POSITION_TEX_COLOR = new VertexFormat(List.of("Position", "UV0", "Color"));
    public static final VertexFormat NEW_ENTITY = new VertexFormat(List.of("Position", "Color", "UV0", "UV1", "UV2", "Normal"));

    private DefaultVertexFormat() {}
}
