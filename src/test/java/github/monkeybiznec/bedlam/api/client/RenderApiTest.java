/*
 * Checks the matrix helpers of RenderUtil, the pose helpers of ModelUtils and the buffer sources
 * of SBuffers against worked numbers. t translates by (1, 2, 3) and s scales by 2 on every axis,
 * and the expected values are traced from those two.
 */
package github.monkeybiznec.bedlam.api.client;

import github.monkeybiznec.bedlam.client.render.buffer.SBuffers;
import java.util.*;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.host.Loader;
import org.joml.*;
import org.junit.jupiter.api.Test;
import static github.monkeybiznec.bedlam.api.client.model.ModelUtils.*;
import static github.monkeybiznec.bedlam.api.client.render.RenderUtil.*;
import static org.junit.jupiter.api.Assertions.*;

class RenderApiTest {
	@Test
	void matrices() {
		Loader.load();
		Matrix4f t = translation(1, 2, 3), s = scale(2, 2, 2);
		// multiply must agree with JOML's own t.mul(s), applying t after s.
		assertTrue(multiply(t, s).equals(new Matrix4f(t).mul(s), 1e-6f));
		Quaternionf q = new Quaternionf().rotationY((float) java.lang.Math.PI / 2);
		Vector3f p = transformPoint(composeTRS(new Vector3f(1, 2, 3), q, new Vector3f(2, 2, 2)), new Vector3f(1, 0, 0));
		// Scaling (1, 0, 0) by 2 gives (2, 0, 0), a quarter turn about y takes it to (0, 0, -2),
		// and adding the translation (1, 2, 3) gives (1, 2, 1).
		assertTrue(p.equals(new Vector3f(1, 2, 1), 1e-5f), p.toString());
		assertTrue(invert(t).equals(translation(-1, -2, -3), 1e-6f));
		// The x translation moves from m30 to m03, while t itself still has m30 equal to 1 at the
		// end.
		assertEquals(1, transpose(t).m03());
		// The normal matrix of t·s ignores the translation and inverts the scale, so the unit y
		// normal becomes (0, 0.5, 0) and is not renormalised.
		assertEquals(new Vector3f(0, 0.5f, 0), transformNormal(computeNormalMatrix(t.mul(s, new Matrix4f())), new Vector3f(0, 1, 0)));
		assertEquals(new net.minecraft.world.phys.Vec2(4, 3), toScreenCoords(t, 5, 5));
		assertEquals(1, t.m30());
	}

	@Test
	void modelParts() {
		ModelPart head = new ModelPart(List.of(), Map.of()), root = new ModelPart(List.of(), Map.of("head", head));
		// f_104204_ ends at 45 degrees and f_104203_ at -30 degrees, both stored in radians.
		applyHeadRotations(head, 70, -100, 45, 30);
		assertEquals(java.lang.Math.toRadians(45), head.f_104204_, 1e-6);
		assertEquals(java.lang.Math.toRadians(-30), head.f_104203_, 1e-6);
		root.f_104200_ = 3;
		// The reset starts from the model's root, so the head reached through root's children is
		// zeroed along with root.
		resetPoses(new HierarchicalModel<Entity>() {
			public ModelPart m_142109_() { return root; }
			public void m_6973_(Entity e, float a, float b, float c, float d, float f) {}
		});
		assertEquals(0, root.f_104200_ + head.f_104203_ + head.f_104204_);
	}

	@Test
	void buffers() {
		Loader.load();
		RenderType a = RenderType.m_110470_(new ResourceLocation("sham", "a")), b = RenderType.m_110470_(new ResourceLocation("sham", "b"));
		var src = SBuffers.INSTANCE.get(a, b);
		// Sources are cached by the ordered pair of render types: the same order returns the same
		// object, the reversed order a different one.
		assertSame(src, SBuffers.INSTANCE.get(a, b));
		assertNotSame(src, SBuffers.INSTANCE.get(b, a));
		// Within one source each render type gets its own consumer.
		assertNotSame(src.m_6299_(a), src.m_6299_(b));
	}
}
