// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/** The single client: its level, player, options, screen, HUD and renderers. */
public class Minecraft {
    private static Minecraft instance;

    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public Entity f_91075_; // camera entity
    public Screen f_91080_;
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    public final Gui f_91065_;
    public final KeyboardHandler f_91068_;
    public final GameRenderer f_91063_;
    private final Window window = new Window(854, 480);
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final EntityModelSet entityModels = new EntityModelSet();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final EntityRenderDispatcher entityRenderDispatcher;
    private final Map<ResourceLocation, TextureAtlas> atlases = new HashMap<>();
    private float partialTick;

    private Minecraft() {
        this.f_91065_ = new Gui(this);
        this.f_91068_ = new KeyboardHandler(this);
        this.f_91063_ = new GameRenderer(this);
        this.entityRenderDispatcher = new EntityRenderDispatcher(entityModels, f_91062_);
    }

    public static synchronized Minecraft m_91087_() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    public Window m_91268_() {
        return window;
    }

    public Entity m_91288_() {
        return f_91075_;
    }

    public void m_91118_(Entity entity) {
        this.f_91075_ = entity;
    }

    /** Joins a level as a player: the player becomes the camera entity. */
    public void setLevel(ClientLevel level, LocalPlayer player) {
        this.f_91073_ = level;
        this.f_91074_ = player;
        this.f_91075_ = player;
    }

    /** A single-player game is paused while a pausing screen is open. */
    public boolean m_91104_() {
        return f_91073_ != null && f_91080_ != null && f_91080_.m_7043_();
    }

    public void pauseGame() {
        if (f_91080_ == null) m_91152_(new PauseScreen());
    }

    public float getPartialTick() {
        return partialTick;
    }

    public EntityRenderDispatcher m_91290_() {
        return entityRenderDispatcher;
    }

    public RenderBuffers m_91269_() {
        return renderBuffers;
    }

    public ItemRenderer m_91291_() {
        return itemRenderer;
    }

    public EntityModelSet m_167973_() {
        return entityModels;
    }

    public Function<ResourceLocation, TextureAtlasSprite> m_91258_(ResourceLocation atlas) {
        return atlases.computeIfAbsent(atlas, TextureAtlas::new)::m_118316_;
    }

    /** Opens a screen (null closes the current one); keys are let go and the new screen is set up. */
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) {
            KeyMapping.m_90829_();
            screen.m_6575_(this, window.m_85445_(), window.m_85446_());
        }
    }

    /**
     * One client tick: ClientTickEvent START; the key mappings (with no screen open); unless paused the
     * HUD and the client level; then ClientTickEvent END.
     */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (f_91075_ == null && f_91074_ != null) f_91075_ = f_91074_;
        if (f_91080_ == null && f_91074_ != null) handleKeybinds();
        if (!m_91104_()) {
            f_91065_.m_193832_();
            if (f_91073_ != null) f_91073_.tick();
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    private void handleKeybinds() {
        while (f_91066_.keyTogglePerspective.m_90859_()) f_91066_.m_92157_(f_91066_.m_92176_().m_90614_());
        while (f_91066_.f_92092_.m_90859_()) {
            m_91152_(new InventoryScreen(f_91074_));
            return;
        }
        while (f_91066_.keyAttack.m_90859_()) clickInput(0, f_91066_.keyAttack);
        while (f_91066_.keyUse.m_90859_()) clickInput(1, f_91066_.keyUse);
        while (f_91066_.keyPickItem.m_90859_()) clickInput(2, f_91066_.keyPickItem);
        // Sneaking while riding gets off the mount.
        f_91074_.m_20260_(f_91066_.f_92090_.m_90857_());
        if (f_91066_.f_92090_.m_90857_() && f_91074_.m_20159_()) f_91074_.m_8127_();
    }

    /**
     * Attack (0), use (1) or pick (2): posts InteractionKeyMappingTriggered; a cancelled event does
     * nothing but swing the hand if asked; otherwise attack and use swing the main hand.
     */
    private void clickInput(int button, KeyMapping mapping) {
        InputEvent.InteractionKeyMappingTriggered event = new InputEvent.InteractionKeyMappingTriggered(button, mapping, InteractionHand.MAIN_HAND);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            if (event.shouldSwingHand()) f_91074_.m_6674_(InteractionHand.MAIN_HAND);
            return;
        }
        if (button != 2) f_91074_.m_6674_(InteractionHand.MAIN_HAND);
    }

    /**
     * One frame: the level from the camera entity (when there is one), the HUD, then the open screen
     * with ScreenEvent.Render Pre and Post around it. Returns the frame's GUI drawing record.
     */
    public GuiGraphics renderFrame(float partialTick, int mouseX, int mouseY) {
        this.partialTick = partialTick;
        if (f_91073_ != null && f_91075_ != null) f_91063_.m_109089_(partialTick, 0L, new PoseStack());
        GuiGraphics graphics = new GuiGraphics(this, renderBuffers.m_110104_());
        if (f_91073_ != null && f_91074_ != null) f_91065_.m_280421_(graphics, partialTick);
        Screen screen = f_91080_;
        if (screen != null && !MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Pre(screen, graphics, mouseX, mouseY, partialTick))) {
            screen.m_88315_(graphics, mouseX, mouseY, partialTick);
            MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Post(screen, graphics, mouseX, mouseY, partialTick));
        }
        graphics.m_280262_();
        return graphics;
    }
}
