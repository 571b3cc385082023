/*
 * Renders a Bedlam through the client's entity render dispatcher and counts vertices per
 * RenderType: colored body texture, rider, lines and shadow. Some names swap in skin textures
 * matched without regard to case. One health point makes body and shadow translucent. f_20919_
 * fades the body out and stretches it upward. The second test shows the shadow appears only once
 * the light at the Bedlam is above three.
 */
package github.monkeybiznec.bedlam.client.render.entity;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferBuilder.Vertex;
import com.mojang.blaze3d.vertex.PoseStack;
import github.monkeybiznec.bedlam.core.init.SEntities;
import github.monkeybiznec.bedlam.server.entity.content.mob.bedlam.Bedlam;
import java.util.List;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.host.Loader;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** A Bedlam drawn through the client's entity render dispatcher. */
class BedlamRendererTest {
    /**
     * Shadow vertices are looked up under this render type after each draw.
     */
    static final RenderType SHADOW = RenderType.entityShadow(new ResourceLocation("textures/misc/shadow.png"));
    MultiBufferSource.BufferSource buf;

    /**
     * Uses a fresh buffer on each call so counts reflect this draw alone, and places the camera at
     * the entity first. It returns the vertices under the named texture in sham's bedlam folder,
     * and leaves buf open for queries of other types.
     */
    List<Vertex> draw(Entity e, String texture) {
        buf = MultiBufferSource.m_109898_(new BufferBuilder(256));
        Minecraft.m_91087_().m_91290_().m_114408_(e.m_9236_(), new Camera() {{ m_90584_(e.m_20185_(), e.m_20186_(), e.m_20189_()); }}, e);
        Minecraft.m_91087_().m_91290_().m_114384_(e, 0, 0, 0, 0, 0, new PoseStack(), buf, LightTexture.f_173040_);
        return buf.vertices(RenderType.m_110470_(new ResourceLocation("sham", "textures/entity/bedlam/" + texture + ".png")));
    }

    Bedlam bedlam(net.minecraft.resources.ResourceKey<Level> dim) {
        Loader.load();
        ClientLevel level = new ClientLevel(dim, new GameRules(), 1L);
        // A stone block at y 63 under the Bedlam gives the shadow a surface; the day time is fixed
        // at 6000.
        level.setDayTime(6000);
        level.m_46597_(new BlockPos(0, 63, 0), Blocks.STONE.m_49966_());
        Bedlam bedlam = SEntities.BEDLAM.get().m_20615_(level);
        bedlam.m_7678_(0.5, 64, 0.5, 0, 0);
        level.m_7967_(bedlam);
        return bedlam;
    }

    @Test
    void drawsTextureAlphaRiderAndShadow() {
        Bedlam bedlam = bedlam(Level.f_46428_);
        LocalPlayer player = new LocalPlayer((ClientLevel) bedlam.m_9236_(), "p");
        player.m_20329_(bedlam);
        Bedlam.COLOR.set(bedlam, (byte) DyeColor.BLUE.m_41060_());
        // Turning m_114473_ on yields the 24 line vertices below; it is turned off again at the
        // end.
        Minecraft.m_91087_().m_91290_().m_114473_(true);

        List<Vertex> body = draw(bedlam, "bedlam_blue");
        // 168 vertices is 7 parts of 24, the same count as the rider under the player texture.
        assertEquals(168, body.size());
        assertTrue(body.stream().allMatch(v -> v.alpha() == 255));
        assertEquals(168, buf.vertices(RenderType.entityTranslucent(new ResourceLocation("textures/entity/player/wide/steve.png"))).size());
        assertEquals(24, buf.vertices(RenderType.lines()).size());
        List<Vertex> shadow = buf.vertices(SHADOW);
        assertEquals(4, shadow.size());
        // The shadow is one quad of 4 vertices at y 0 with alpha 127.
        assertTrue(shadow.stream().allMatch(v -> v.y() == 0 && v.alpha() == 127));

        // Matching ignores case: qUORVANE selects skin/bedlam_quorvel.
        bedlam.m_6593_(Component.m_237113_("qUORVANE"));
        assertEquals(168, draw(bedlam, "skin/bedlam_quorvel").size());
        bedlam.m_6593_(Component.m_237113_("Vintage"));
        assertEquals(168, draw(bedlam, "skin/bedlam_vintage").size());
        // quorvel is not one of the skin names, so the draws that follow use the color texture
        // again.
        bedlam.m_6593_(Component.m_237113_("quorvel"));

        // At 1 health the body is drawn at alpha 127 and the shadow drops to 64.
        bedlam.m_21153_(1);
        assertTrue(draw(bedlam, "bedlam_blue").stream().allMatch(v -> v.alpha() == 127));
        assertEquals(64, buf.vertices(SHADOW).get(0).alpha());

        bedlam.m_21153_(0);
        // f_20919_ at 10 gives body alpha 63; at 20 it reaches 0, and the top vertex sits 1.5
        // times as high as the living body's top.
        bedlam.f_20919_ = 10;
        assertEquals(63, draw(bedlam, "bedlam_blue").get(0).alpha());
        bedlam.f_20919_ = 20;
        float top = (float) body.stream().mapToDouble(Vertex::y).max().getAsDouble();
        List<Vertex> dead = draw(bedlam, "bedlam_blue");
        assertEquals(0, dead.get(0).alpha());
        assertEquals(top * 1.5F, dead.stream().mapToDouble(Vertex::y).max().getAsDouble(), 1e-4);

        // Drawing the rider on its own adds no lines and no shadow.
        draw(player, "bedlam_blue");
        assertEquals(List.of(), buf.vertices(RenderType.lines()));
        assertEquals(List.of(), buf.vertices(SHADOW));
        Minecraft.m_91087_().m_91290_().m_114473_(false);
    }

    @Test
    void shadowNeedsLightAboveThree() {
        Bedlam bedlam = bedlam(Level.f_46429_);
        // The Bedlam stands in block (0, 64, 0), so glowstone 12 blocks away along z leaves light
        // 15 - 12 = 3 there, too little for a shadow; at 11 blocks it leaves 4.
        bedlam.m_9236_().m_46597_(new BlockPos(0, 64, 12), Blocks.GLOWSTONE.m_49966_());
        draw(bedlam, "bedlam_red");
        assertEquals(0, buf.vertices(SHADOW).size());
        bedlam.m_9236_().m_46597_(new BlockPos(0, 64, 11), Blocks.GLOWSTONE.m_49966_());
        draw(bedlam, "bedlam_red");
        assertEquals(4, buf.vertices(SHADOW).size());
    }
}
