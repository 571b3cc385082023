/*
 * Runs a mob's named animations, grouped into numbered layers that are created on first
 * registration. play, stop and the queries all resolve animations by name through getByName, so
 * the registered instance is used even when another object with the same name is passed. tick is
 * meant to run every game tick: it advances playing animations, then restarts idle CYCLE ones. A
 * nested subscriber calls initAnimations when an animateable Mob joins a level.
 */
package github.monkeybiznec.bedlam.api.server.anim;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import lombok.experimental.UtilityClass;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;

/**
 * The Class MobAnimator.
 *
 * @param <T>
 * 		the generic type
 */
public final class MobAnimator<T extends LivingEntity>
{
	
	/** Empty animation data. */
	public static final AnimData EMPTY_DATA = new AnimData(() -> new AnimationDefinition(0, false, Map.of())) {
		// Both overrides are no-ops, so this shared placeholder never changes state.
		@Override
		public void m_216977_(int tickCount) {}
		
		@Override
		public void m_216973_() {}
	};
	public static final BaseAnimation EMPTY = EmptyAnimation.INSTANCE;

	
	/** The entity. */
	private final T entity;
	
	/** The layers. */
	private final Map<Integer, AnimationLayer> layers = new LinkedHashMap<>();
	
	/**
	 * Register.
	 *
	 * @param anims
	 * 		the anims
	 *
	 * @return the mob animator
	 */
	@SuppressWarnings("unchecked")
	 public @NotNull MobAnimator<T> register(@NotNull IAnimation... anims) {
        for (IAnimation anim : anims) {
            int layerId = anim.getLayer();
            AnimationLayer layer = layers.computeIfAbsent(layerId, AnimationLayer::new);
            // Keyed by name within the layer, so a repeated name on one layer replaces the earlier
            // animation.
            layer.anims.put(anim.getName(), anim);

            // Удобно: сразу привязываем аниматор
            if (anim instanceof BaseAnimation base) {
                base.attachAnimator(this);
            }
        }
        return this;
    }
	
	/**
	 * Gets the by name.
	 *
	 * @param name
	 * 		the name
	 *
	 * @return the by name
	 */
	public @NotNull IAnimation getByName(String name) {
        // Layers are searched in registration order and the first match wins; an unknown name
        // throws instead of returning EMPTY.
        for (AnimationLayer layer : layers.values()) {
            IAnimation anim = layer.anims.get(name);
            if (anim != null) {
                return anim;
            }
        }
        throw new AnimationNotFoundException(name);
    }
	
	/**
	 * Get the registered animation with the same name.
	 *
	 * @param animation
	 *      the animation to get
	 *
	 * @return the i animation
	 */
	public @NotNull IAnimation get(@NotNull IAnimation animation) {
		return getByName(animation.getName());
	}

	/**
     * Get current animation for a layer.
     */
	public @NotNull IAnimation getCurrent(int layer) {
		AnimationLayer l = layers.get(layer);
		return l != null ? l.getCurrent() : EMPTY;
	}
	
	/**
	 * Tick.
	 *
	 * @param tickCount
	 * 		the tick count
	 */
	@SuppressWarnings("unchecked")
	public void tick(int tickCount) 
	{
		// Each m_6180_ on the profiler is matched by an m_7238_, nesting the animator, layer and
		// animation sections.
		ProfilerFiller profiler = this.entity.m_9236_().m_46473_();
		profiler.m_6180_("mobAnimator");
		for (AnimationLayer layer : layers.values()) {
			profiler.m_6180_("layer_" + layer.id);
			// Ticking comes before the restart pass, so an animation that stops during its tick is
			// seen as idle below in the same call.
			for (IAnimation anim : layer.anims.values()) {
                if (anim.isPlaying()) {
                    profiler.m_6180_(anim.getName());
                    anim.tick(tickCount);
                    profiler.m_7238_();
                }
            }
            for (IAnimation anim : layer.anims.values()) {
                if (!anim.isPlaying() && anim instanceof BaseAnimation base) {
                	// An idle CYCLE animation restarts only if the layer has no current animation
                	// or the current one's priority is at least its own: current 2 lets a
                	// priority-1 cycle restart, current 1 blocks a priority-2 one.
                	if (base.getLoop() == Loop.CYCLE && anim.canPlay()) {
                        IAnimation current = layer.getCurrent();
                        if (current == EMPTY || current.getPriority() >= base.getPriority()) {
                        	profiler.m_6180_(anim.getName());
                        	anim.start();
                        	anim.tick(tickCount);
                            profiler.m_7238_();
                        }
                    }
                }
            }
			profiler.m_7238_();
        }
		profiler.m_7238_();
	}
	
	/**
	 * Play.
	 *
	 *  @param animation
	 *      the animation to play
	 *
	 * @return true, if successful
	 */
	public boolean play(@NotNull IAnimation animation) {
		IAnimation anim = getByName(animation.getName());
        int layerId = anim.getLayer();
        AnimationLayer layer = layers.get(layerId);
        // Unknown layers, EMPTY, animations refusing canPlay and ones already playing return
        // false; unregistered names throw earlier in getByName.
        if (layer == null || anim == EMPTY || !anim.canPlay() || anim.isPlaying()) {
            return false;
        }

        // Same-layer animations with priority at or below the new one are stopped: starting
        // priority 3 stops playing ones at 1 and 3 and leaves 5 running.
        for (IAnimation a : layer.anims.values()) {
            if (a.isPlaying() && a.getPriority() <= anim.getPriority()) {
                a.stop();
            }
        }
        anim.start();
        return true;
	}
	
	/**
	 * Stop.
	 *
	 * @param animation
	 * 		the animation to stop
	 *
	 * @return true, if successful
	 */
	public boolean stop(@NotNull IAnimation animation) 
	{
		IAnimation anim = getByName(animation.getName());
		if (anim == EMPTY || !anim.isPlaying()) {
			return false;
		}
		
		anim.stop();
		// syncStop runs only when the level's f_46443_ flag is false.
		if (anim instanceof BaseAnimation base && !this.entity.m_9236_().f_46443_) {
			base.syncStop(this.entity);
		}
        return true;
    }
	
	/**
	 * Gets the animation tick.
	 *
	 * @param name
	 * 		the name
	 *
	 * @return the animation tick
	 */
	public int getAnimationTick(@NotNull String name) {
        IAnimation anim = getByName(name);
        if (anim instanceof BaseAnimation base) {
            return base.getTick();
        }
        return -1;
    }
	
	public boolean isPlaying(@NotNull String name) {
        return getByName(name).isPlaying();
    }
	
	public boolean isCurrent(@NotNull IAnimation anim) {
        IAnimation current = getCurrent(anim.getLayer());
        // Identity comparison, so only the registered instance counts as current.
        return current != EMPTY && current == anim;
    }
	
	public boolean isAnyPlaying(@NotNull IAnimation... anims) {
        // anyMatch stops at the first playing match, so an unregistered name throws only if it is
        // reached.
        return Arrays.stream(anims).anyMatch(a -> getByName(a.getName()).isPlaying());
    }
	
	public void resetAll() {
        for (AnimationLayer layer : layers.values()) {
        	// Clears the playing flag, remaining ticks, tick counter and AnimData before stop;
        	// other IAnimation kinds are left as they are.
        	for (IAnimation anim : layer.anims.values()) {
        		if (anim instanceof BaseAnimation base) {
        			base.setPlaying(false);
                    base.setTicksRemaining(0);
                    base.setTick(0);

                    AnimData data = base.getData();
                    data.reset();
                    data.m_216973_();

                    base.stop();
        		}
        	}
        }
    }
	
	public T getEntity() {
		return entity;
	}
	
	public Map<Integer, AnimationLayer> getLayers() {
		return layers;
	}

	
	/* CONSTRUCTOR */
	public MobAnimator(T entity) {
		this.entity = entity;
	}
	
	@Mod.EventBusSubscriber(modid = "sham")
	@UtilityClass
	private static final class Events {
		@SubscribeEvent
		public static void onEntityJoinLevel(@NotNull EntityJoinLevelEvent event)
		{
			if (event.getEntity() instanceof Mob mob) {
				if (mob instanceof IAnimateable<?> animable) {
					try {
						animable.initAnimations();
					} catch (Exception e) {
						// Failures are printed and swallowed so they do not propagate out of the
						// event handler.
						e.printStackTrace();
					}
				}
			}
		}
	}
}
