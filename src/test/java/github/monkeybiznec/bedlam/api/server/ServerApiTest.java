/*
 * Covers LevelExecutor's tick tasks, the validation in the item, tag and entity builders, and
 * EntityUtils' view cone and current-goal lookups. The executor is a shared singleton that runs
 * its tasks when level.tick is called, so tasks queued here advance with this level's ticks.
 */
package github.monkeybiznec.bedlam.api.server;

import github.monkeybiznec.bedlam.api.server.builder.*;
import github.monkeybiznec.bedlam.api.server.level.schedule.*;
import github.monkeybiznec.bedlam.core.init.SEntities;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraftforge.host.Loader;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.Test;
import static github.monkeybiznec.bedlam.api.server.entity.EntityUtils.*;
import static org.junit.jupiter.api.Assertions.*;

class ServerApiTest {
	static final Class<IllegalStateException> ISE = IllegalStateException.class;

	@Test
	void levelExecutor() {
		Loader.load();
		ServerLevel level = new MinecraftServer(1).m_129783_();
		int[] runs = {0, 0};
		boolean[] go = {true};
		// t waits two ticks before running and repeats twice; c runs on a tick only while its
		// condition holds, up to five times.
		TickTask t = TickTask.builder().task(() -> runs[0]++).delayTicks(2).repeats(2).build();
		TickTask c = TickTask.builder().task(() -> runs[1]++).condition(() -> go[0]).repeats(5).build();
		LevelExecutor.INSTANCE.runTask(t).runTask(c);
		level.tick();
		// After one tick only c has run; t is still in its delay.
		assertArrayEquals(new int[]{0, 1}, runs);
		level.tick();
		go[0] = false;
		level.tick(); level.tick();
		// c ran twice before go was cleared and t finished its two repeats; a false condition
		// completes c and removes it from the executor.
		assertArrayEquals(new int[]{2, 2}, runs);
		assertTrue(t.isCompleted() && c.isCompleted() && !LevelExecutor.INSTANCE.getTasks().contains(c));
		// An exception from the task body is wrapped in TaskExecutionException, whose message ends
		// with the task's state.
		var e = assertThrows(TaskExecutionException.class, TickTask.builder().task(() -> { throw new IllegalStateException(); }).build()::run);
		assertInstanceOf(ISE, e.getCause());
		assertTrue(e.getMessage().endsWith("| Task state: completed=false, repeats=0, ticks=0"), e.getMessage());
		// Running a task that has already completed also throws.
		assertThrows(TaskExecutionException.class, t::run);
	}

	@Test
	void builderErrors() {
		Loader.load();
		ItemBuilder ib = new ItemBuilder(DeferredRegister.create(ForgeRegistries.ITEMS, "sham"));
		// Building with no name or with an empty name throws IllegalStateException, for items and
		// tags alike.
		assertThrows(ISE, ib::build);
		assertThrows(ISE, ib.setName("")::build);
		TagBuilder tb = new TagBuilder("sham");
		assertThrows(ISE, tb::build);
		assertThrows(ISE, tb.setName("")::build);
		// A tag builder uses one registry by default, and setType(BLOCK) switches it to another.
		assertEquals(Registries.f_256913_, tb.setName("x").build().f_203867_());
		assertEquals(Registries.f_256747_, tb.setType(TagBuilder.Type.BLOCK).build().f_203867_());
		// An entity builder given a factory and a category but no name still fails to build.
		assertThrows(ISE, new EntityBuilder(SEntities.ENTITY_TYPES).of((ty, l) -> null, MobCategory.MONSTER)::build);
	}

	@Test
	void entityUtils() {
		Loader.load();
		ServerLevel level = new MinecraftServer(1).m_129783_();
		Mob viewer = SEntities.BEDLAM.get().m_20615_(level), target = SEntities.BEDLAM.get().m_20615_(level);
		viewer.m_7678_(0, 0, 0, 0, 0);
		target.m_6034_(3, 0, 5);
		// With the viewer at the origin, (3, 0, 5) lies about 31 degrees off the z axis and (5, 0,
		// 4) about 51 degrees, so the π/4 limit takes the first and rejects the second.
		assertTrue(isInFront(viewer, target, Math.PI / 4));
		target.m_6034_(5, 0, 4);
		assertFalse(isInFront(viewer, target, Math.PI / 4));
		Goal busy = new Goal() { public boolean m_8036_() { return true; } };
		// Existing goals are cleared so that only the two goals added here can run.
		viewer.f_21345_.m_148105_().clear();
		viewer.f_21345_.m_25352_(0, new Goal() { public boolean m_8036_() { return false; } });
		viewer.f_21345_.m_25352_(1, busy);
		// Before the selector has ticked no goal is running, so the lookup gives null; after one
		// tick the goal whose check returns true is current.
		assertNull(getCurrentGoal(viewer));
		viewer.f_21345_.m_25373_();
		assertSame(busy, getCurrentGoal(viewer));
	}
}
