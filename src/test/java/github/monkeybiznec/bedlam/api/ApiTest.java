/*
 * Exercises the mod's shared API: the range and chance helpers, the weighted list and
 * interpolation curves, language key generation, the sound definition builder, the value cache,
 * mod info lookups and the client or server proxy choice. at builds a RandomSource that always
 * gives the same fraction, so random picks become fixed and can be checked by number. Only
 * cacheModsAndProxy loads the host; it also switches FMLEnvironment.dist and restores CLIENT in a
 * finally block.
 */
package github.monkeybiznec.bedlam.api;

import com.google.gson.JsonParser;
import github.monkeybiznec.bedlam.api.common.cache.Cache;
import github.monkeybiznec.bedlam.api.io.gen.client.lang.*;
import github.monkeybiznec.bedlam.api.io.gen.client.sound.SLIBSoundProvider;
import github.monkeybiznec.bedlam.api.math.random.*;
import github.monkeybiznec.bedlam.compat.ModCheck;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.data.*;
import net.minecraftforge.common.data.SoundDefinition.*;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.host.Loader;
import org.junit.jupiter.api.Test;
import static github.monkeybiznec.bedlam.api.io.gen.client.lang.Language.*;
import static github.monkeybiznec.bedlam.api.math.interpolation.Interpolation.*;
import static github.monkeybiznec.bedlam.api.math.random.Randoms.*;
import static org.junit.jupiter.api.Assertions.*;

class ApiTest {
	enum None {}
	static final Class<IllegalArgumentException> IAE = IllegalArgumentException.class;

	static RandomSource at(float f) {
		// The two methods returning floating values both give f and the int method gives 0; any
		// other member falls back to RandomSource's defaults.
		return new RandomSource() { public int m_188503_(int b) { return 0; } public float m_188501_() { return f; } public double m_188500_() { return f; } };
	}

	static ResourceLocation rl(String s) { return new ResourceLocation("sham", s); }
	static SoundEvent ev(String s) { return SoundEvent.m_262824_(rl(s)); }

	@Test
	void randoms() {
		// A min above max raises RangeException for each numeric type, and the message names both
		// bounds.
		assertEquals("Invalid range: min 5 is greater than max 3", assertThrows(RangeException.class, () -> rangeInt(5, 3)).getMessage());
		assertThrows(RangeException.class, () -> rangeFloat(2, 1));
		assertThrows(RangeException.class, () -> rangeDouble(RANDOM, 2, 1));
		// Chances below 0, above 1, and NaN are rejected, while 0 and 1 themselves are allowed and
		// give false and true.
		for (float c : new float[]{-0.1f, 1.1f, Float.NaN}) assertThrows(IAE, () -> chance(c));
		// An enum with no constants leaves nothing to pick, so randomEnum throws.
		assertThrows(IAE, () -> randomEnum(None.class));
		// With the fraction fixed at 0.75, the range 2 to 6 gives 2 + 0.75 × 4 = 5.
		assertEquals(5.0, rangeDouble(at(0.75f), 2, 6));
		for (int i = 0; i < 50; i++) {
			float f = rangeFloat(2, 6);
			// Over 50 draws the float stays in [2, 6), and an int range with equal bounds returns
			// that bound.
			assertTrue(rangeInt(4, 4) == 4 && f >= 2 && f < 6 && chance(1) && !chance(0));
		}
		// An empty list gives null, or the supplied default.
		assertNull(randomElement(List.of()));
		assertEquals("d", randomElementOrDefault(List.of(), "d"));
	}

	@Test
	void weightsAndCurves() {
		WeightedList<String> w = new WeightedList<>();
		assertNull(w.getRandomElement(RANDOM));
		// A zero weight is refused; an empty list picks null.
		assertThrows(IAE, () -> w.add("z", 0));
		w.add("a", 1); w.add("b", 3);
		// With weights 1 and 3, a holds the first quarter of the range: 0.24 picks a, 0.25 already
		// picks b, and 1.0 still picks b.
		assertEquals("abb", w.getRandomElement(at(0.24f)) + w.getRandomElement(at(0.25f)) + w.getRandomElement(at(1f)));
		// LINEAR does not clamp its factor: 2 from 10 to 20 gives 10 + 2 × 10 = 30.
		assertEquals(30, LINEAR.interpolate(10, 20, 2));
		assertEquals(11.035156f, SMOOTH.interpolate(10, 20, 0.25f), 1e-5);
		// At 0.5 EASE_IN is a quarter of the way, 12.5, and EASE_OUT three quarters, 17.5, while
		// SMOOTH at 0.25 has only reached 11.035156.
		assertEquals(12.5f, EASE_IN.interpolate(10, 20, .5f));
		assertEquals(17.5f, EASE_OUT.interpolate(10, 20, .5f));
		assertEquals("ease_in", EASE_IN.m_7912_());
	}

	@Test
	void languageKeys() {
		LanguageStorage st = new LanguageStorage();
		Language[] cur = {ENGLISH};
		// The supplier is read on each add, so changing cur[0] between calls files the keys under
		// a different language.
		LanguageHelper h = new LanguageHelper("sham", st, () -> cur[0]);
		h.addSound(ev("roar"), "R").addTab("t", "T").addAdvancement("a", "T", "D");
		cur[0] = GERMAN;
		h.addSound(ev("roar"), "R");
		// One addSound writes two keys, the sound and an item description, and addAdvancement
		// writes a title and a desc; the map keeps insertion order.
		assertEquals(List.of("sound.sham.roar", "item.sound.sham.roar.desc", "creativetab.sham.t", "advancements.sham.a.title",
			"advancements.sham.a.desc"), List.copyOf(st.getTranslations().get(ENGLISH).keySet()));
		// GERMAN holds only the two keys of its own addSound.
		assertEquals(2, st.getTranslations().get(GERMAN).size());
		// Adding the same sound again in the same language throws instead of overwriting the
		// earlier text.
		assertThrows(IllegalStateException.class, () -> h.addSound(ev("roar"), "x"));
		assertEquals(ENGLISH, fromKey("en_us"));
	}

	@Test
	void soundBuilder() {
		String[] out = {null};
		// The event and generator exist only to construct the provider; m_213708_ gets a lambda
		// that stores the written bytes as a string, and join waits for it to finish.
		new SLIBSoundProvider(new GatherDataEvent(null, new DataGenerator(Path.of("x")), new ExistingFileHelper(List.of(), false), null, true, true), "sham") {
			public void registerSounds() {
				// bb is built once for event a, then cleared and built again for b; a still keeps
				// sham:x afterwards, so clearing bb does not touch sounds a has already taken.
				var bb = Builder.builder().provider(this).eventSupplier(() -> ev("a")).sound(Sound.sound(rl("x"), SoundType.EVENT));
				Builder a = bb.build();
				bb.clearSounds().eventSupplier(() -> ev("b")).build().subtitle("s").done();
				a.file(rl("y")).done();
			}
		}.m_213708_((p, d, hash) -> out[0] = new String(d)).join();
		// a gets the default subtitle key sound.sham.a since none was set, every sound is written
		// with stream true, and y, added through file, has no type; b's list is empty because
		// clearSounds ran first.
		assertEquals(JsonParser.parseString("{a:{subtitle:'sound.sham.a',sounds:[{name:'sham:x',type:'event',stream:true},"
			+ "{name:'sham:y',stream:true}]},b:{subtitle:s,sounds:[]}}"), JsonParser.parseString(out[0]));
	}

	@Test
	void cacheModsAndProxy() {
		Loader.load();
		int[] calls = {0};
		Object k = new Object(), n = new Object();
		Cache.get(k, () -> ++calls[0]);
		// The second lookup of k returns the cached 1 without calling the supplier again.
		assertEquals(1, Cache.get(k, () -> ++calls[0]));
		// A null result is not cached: both lookups of n call the supplier, so the count ends at
		// 3.
		for (int i = 0; i < 2; i++) assertNull(Cache.get(n, () -> { calls[0]++; return null; }));
		assertEquals(3, calls[0]);
		// A loaded mod reports its version and name; an unknown id falls back to 0.0.0 and to the
		// id itself.
		assertEquals("1.0.0 The Sham 0.0.0 none", String.join(" ", ModUtils.getVersion("sham"), ModUtils.getName("sham"),
			ModUtils.getVersion("none"), ModUtils.getName("none")));
		assertFalse(ModCheck.DYE_DEPOT.isLoaded());
		// No compatible mod is present in the host, so the set is empty.
		assertEquals(Set.of(), ModCheck.getLoadedMods());
		class P implements IModProxy { public void commonInit() {} public void clientInit() {} }
		P c = new P(), s = new P();
		// Under the CLIENT dist the first supplier is chosen; under DEDICATED_SERVER the second.
		assertSame(c, IModProxy.create(() -> c, () -> s));
		FMLEnvironment.dist = Dist.DEDICATED_SERVER;
		try { assertSame(s, IModProxy.create(() -> c, () -> s)); } finally { FMLEnvironment.dist = Dist.CLIENT; }
	}
}
