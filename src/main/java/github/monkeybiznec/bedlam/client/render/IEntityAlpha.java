/*
 * Lets client code read and set a float alpha on an implementing object.
 */
package github.monkeybiznec.bedlam.client.render;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public interface IEntityAlpha {

    float getAlpha();

    void setAlpha(float alpha);

}
