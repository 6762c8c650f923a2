// Stand-in (stubs/) : net.minecraft.client.model.HumanoidModel, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

/**
 * Only one model part and one pose.
 */
public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
    public final ModelPart f_102810_ = new ModelPart();
    public enum ArmPose { EMPTY }
}
